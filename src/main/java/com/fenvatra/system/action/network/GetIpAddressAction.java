/*
 * Wraps a single remote getIpAddress call behind the Action interface. It holds the manager and
 * the string wrapper that call receives, and execute returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetIpAddressAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtStringWrapper ipAddress;

    public GetIpAddressAction(IExtNetworkManager manager, ExtStringWrapper wrapper) {
        networkManager = manager;
        ipAddress = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null test must stay first, because calling asBinder on a null manager would throw.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getIpAddress(ipAddress);
    }
}
