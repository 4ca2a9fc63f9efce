/*
 * Wraps a single remote getEthernetIfaceConfig call behind the Action interface. The interface
 * name and IfaceConfig object given at construction are passed to that call in that order, and its
 * int result is returned unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.IfaceConfig;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetEthernetIfaceConfigAction implements Action {
    private final IExtNetworkManager networkManager;
    private final String iface;
    private final IfaceConfig ifaceConfig;

    public GetEthernetIfaceConfigAction(IExtNetworkManager manager, String iface, IfaceConfig config) {
        networkManager = manager;
        this.iface = iface;
        ifaceConfig = config;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false instead of a NullPointerException.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getEthernetIfaceConfig(iface, ifaceConfig);
    }
}
