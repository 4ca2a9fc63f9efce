/*
 * Wraps a single remote isEthernetDhcpEnabled call behind the Action interface. The interface name
 * and boolean wrapper fixed at construction are passed to it, and execute returns its int result
 * rather than a boolean.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsEthernetDhcpEnabledAction implements Action {
    private final IExtNetworkManager networkManager;
    private final String iface;
    private final ExtBooleanWrapper enabled;

    public IsEthernetDhcpEnabledAction(IExtNetworkManager manager, String iface, ExtBooleanWrapper wrapper) {
        networkManager = manager;
        this.iface = iface;
        enabled = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager gives false instead of a NullPointerException from asBinder.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.isEthernetDhcpEnabled(iface, enabled);
    }
}
