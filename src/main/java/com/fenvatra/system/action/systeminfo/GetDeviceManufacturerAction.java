/*
 * Runs getDeviceManufacturer on a stored system info manager with a stored out wrapper, and
 * execute returns the call's int code unchanged. isRemoteAlived tests for null before calling
 * asBinder, so it reports false instead of throwing.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getDeviceManufacturer(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetDeviceManufacturerAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper manufacturer;

    public GetDeviceManufacturerAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper manufacturer) {
        this.systemInfoManager = systemInfoManager;
        // The wrapper is kept by reference, so the caller's own object receives the manufacturer
        // string.
        this.manufacturer = manufacturer;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getDeviceManufacturer(manufacturer);
    }
}
