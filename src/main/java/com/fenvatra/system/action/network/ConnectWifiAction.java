/*
 * Starts a Wi-Fi connection through the remote manager and relays its outcome to a local listener.
 * Each execute builds a fresh ExtActionListener.Stub and hands it to connectWifi along with the
 * stored configuration. The stub forwards the remote callbacks to the ActionListener given at
 * construction, and execute returns connectWifi's int result.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtActionListener;
import com.fenvatra.system.ExtWifiConfiguration;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.api.network.ExtNetworkManager;

@ApiLevel(1)
public class ConnectWifiAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtWifiConfiguration configuration;
    private final ExtNetworkManager.ActionListener listener;

    public ConnectWifiAction(IExtNetworkManager manager, ExtWifiConfiguration config,
                             ExtNetworkManager.ActionListener actionListener) {
        networkManager = manager;
        configuration = config;
        listener = actionListener;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.connectWifi(configuration, new ExtActionListener.Stub() {
            @Override
            public void onSuccess() throws RemoteException {
                listener.onSuccess();
            }

            @Override
            public void onFail(int reason) throws RemoteException {
                // The remote failure callback reaches the listener as onError, with the reason
                // code passed through unchanged.
                listener.onError(reason);
            }
        });
    }
}
