/*
 * Wraps a single remote getEthernetIfaceState call behind the Action interface. The interface name
 * and integer wrapper given at construction are passed to it, and its int result is returned
 * unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetEthernetIfaceStateAction implements Action {
    private final IExtNetworkManager networkManager;
    private final String iface;
    private final ExtIntegerWrapper state;

    public GetEthernetIfaceStateAction(IExtNetworkManager manager, String iface, ExtIntegerWrapper state) {
        networkManager = manager;
        this.iface = iface;
        this.state = state;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Neither the manager nor iface is checked for null before the remote call.
        return networkManager.getEthernetIfaceState(iface, state);
    }
}
