/*
 * Wraps getBatteryVoltage as an Action over the given IExtSystemInfoManager and ExtStringWrapper,
 * returning the remote call's int code from execute. isRemoteAlived is false when the manager is
 * null or its binder is no longer alive.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getBatteryVoltage(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetBatteryVoltageAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper voltage;

    public GetBatteryVoltageAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper voltage) {
        this.systemInfoManager = systemInfoManager;
        // The caller reads the voltage from this same wrapper after execute returns.
        this.voltage = voltage;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getBatteryVoltage(voltage);
    }
}
