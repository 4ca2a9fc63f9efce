/*
 * Enables or disables mobile data through the extended network manager using a flag fixed at
 * construction.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

/**
 * 打开/关闭TELEPHONY的移动(cellular)数据.
 */
@ApiLevel(1)
public class SetTelephonyCellularDataEnableAction implements Action {
    private final IExtNetworkManager networkManager;
    private final boolean enable;
    public SetTelephonyCellularDataEnableAction(IExtNetworkManager ntwManager, boolean enable) {
        this.networkManager = ntwManager;
        this.enable = enable;
    }    @Override
    public boolean isRemoteAlived() {
        // Uses isBinderAlive, so a manager whose process has died reports false; a null manager
        // also reports false instead of throwing.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The returned int is the manager's own status; a failed transaction throws
        // RemoteException.
        return networkManager.setTelephonyCellularDataEnabled(enable);
    }
}
