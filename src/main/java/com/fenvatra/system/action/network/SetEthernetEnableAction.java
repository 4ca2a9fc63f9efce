/*
 * Turns Ethernet on or off through the extended network manager; the target state is fixed when
 * the action is built.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

/**
 * 打开/关闭  网络（Ethernet）.
 */
@ApiLevel(1)
public class SetEthernetEnableAction implements Action {
    private final IExtNetworkManager networkManager;
    private final boolean enable;
    public SetEthernetEnableAction(IExtNetworkManager ntwManager, boolean enable) {
        this.networkManager = ntwManager;
        this.enable = enable;
    }

    /**
     * False for a null manager; otherwise true only while the binder's hosting process is alive,
     * which guards execute against a null manager.
     */
    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    /**
     * Passes the stored flag unchanged and returns the manager's status code.
     */
    @Override
    public int execute() throws RemoteException {
        return networkManager.setEthernetEnabled(enable);
    }
}
