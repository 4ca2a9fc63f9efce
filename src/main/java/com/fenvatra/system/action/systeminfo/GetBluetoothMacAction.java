/*
 * Runs getBluetoothMac on a stored IExtSystemInfoManager with a stored ExtStringWrapper, and
 * execute returns the int code without changing it. isRemoteAlived tests for null first, so it
 * gives false rather than throwing when there is no manager.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getBluetoothMac(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetBluetoothMacAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper bluetoothMac;

    public GetBluetoothMacAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper bluetoothMac) {
        this.systemInfoManager = systemInfoManager;
        // Keeping the caller's wrapper lets the result appear in the object the caller holds.
        this.bluetoothMac = bluetoothMac;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getBluetoothMac(bluetoothMac);
    }
}
