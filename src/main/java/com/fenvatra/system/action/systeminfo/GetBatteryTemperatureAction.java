/*
 * Binds a system info manager to a caller-owned ExtStringWrapper, and execute forwards
 * getBatteryTemperature with that wrapper and returns the int code. isRemoteAlived short-circuits
 * on a null manager before asking whether its binder is alive.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getBatteryTemperature(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetBatteryTemperatureAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper temperature;

    public GetBatteryTemperatureAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper temperature) {
        this.systemInfoManager = systemInfoManager;
        this.temperature = temperature;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A RemoteException from the remote call is not handled here and reaches the caller.
        return systemInfoManager.getBatteryTemperature(temperature);
    }
}
