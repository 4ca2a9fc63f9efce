/*
 * Wraps a single remote getEthernetHwaddr call behind the Action interface. It holds the manager
 * and the string wrapper that call receives, and execute returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetEthernetHwaddrAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtStringWrapper addr;

    public GetEthernetHwaddrAction(IExtNetworkManager manager, ExtStringWrapper addr) {
        networkManager = manager;
        this.addr = addr;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Throws NullPointerException if the manager was null, a case isRemoteAlived reports as
        // false.
        return networkManager.getEthernetHwaddr(addr);
    }
}
