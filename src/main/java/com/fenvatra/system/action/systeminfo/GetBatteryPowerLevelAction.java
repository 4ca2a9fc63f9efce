/*
 * Runs getBatteryPowerLevel on an IExtSystemInfoManager as an Action, passing the wrapper given at
 * construction and returning the call's int code. isRemoteAlived returns false for a null manager
 * or a dead binder, and checks null before touching asBinder.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getBatteryPowerLevel(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetBatteryPowerLevelAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper powerLevel;

    public GetBatteryPowerLevelAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper powerLevel) {
        this.systemInfoManager = systemInfoManager;
        // The wrapper is stored, not copied, so the result lands in the caller's own object.
        this.powerLevel = powerLevel;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getBatteryPowerLevel(powerLevel);
    }
}
