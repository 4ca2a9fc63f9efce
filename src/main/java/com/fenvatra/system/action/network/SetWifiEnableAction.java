/*
 * Turns Wi-Fi on or off through the extended network manager, with the desired state captured once
 * in the constructor.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

/**
 * 打开/关闭WIFI.
 */
@ApiLevel(1)
public class SetWifiEnableAction implements Action {
    private final IExtNetworkManager networkManager;
    private final boolean enable;
    public SetWifiEnableAction(IExtNetworkManager ntwManager, boolean enable) {
        this.networkManager = ntwManager;
        this.enable = enable;
    }

    /**
     * A null manager gives false; otherwise the result reflects whether the binder's process is
     * alive at the moment of the call, which may change before execute.
     */
    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Returns the manager's status code unchanged.
        return networkManager.setWifiEnabled(enable);
    }
}
