/*
 * Wraps a single remote getNetworkConnectionState call behind the Action interface. The interface
 * name and integer wrapper fixed at construction are passed to it, and execute returns its int
 * result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetNetworkConnectionStateAction implements Action {
    private final IExtNetworkManager networkManager;
    private final String iface;
    private final ExtIntegerWrapper netState;

    public GetNetworkConnectionStateAction(IExtNetworkManager manager, String iface,
                                           ExtIntegerWrapper wrapper) {
        networkManager = manager;
        this.iface = iface;
        netState = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // Short-circuits to false for a null manager, so asBinder is never called on null.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getNetworkConnectionState(iface, netState);
    }
}
