/*
 * Removes the Wi-Fi network matching one SSID through the extended network manager binder. The
 * SSID is fixed at construction, and execute has no null check, so isRemoteAlived should return
 * true before execute is called.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

/**
 * 移除指定SSID的WIFI.
 */
@ApiLevel(1)
public class RemoveWifiAction implements Action {
    private final IExtNetworkManager networkManager;
    private final String ssid;
    public RemoveWifiAction(IExtNetworkManager ntwManager, String ssid) {
        this.networkManager = ntwManager;
        this.ssid = ssid;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    /**
     * Returns the manager's int result unchanged; a failed binder call surfaces as
     * RemoteException.
     */
    @Override
    public int execute() throws RemoteException {
        return networkManager.removeWifi(ssid);
    }
}
