/*
 * Wraps a single remote getWifiMac call behind the Action interface. It holds the manager and the
 * string wrapper that call receives, and execute returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetWifiMacAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtStringWrapper wifiMac;

    public GetWifiMacAction(IExtNetworkManager manager, ExtStringWrapper wrapper) {
        networkManager = manager;
        wifiMac = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager short-circuits to false before asBinder is reached.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getWifiMac(wifiMac);
    }
}
