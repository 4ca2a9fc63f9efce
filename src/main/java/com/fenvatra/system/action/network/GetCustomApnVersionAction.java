/*
 * Wraps a single remote getCustomApnVersion call behind the Action interface. It holds the manager
 * and the integer wrapper that call receives, and execute returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetCustomApnVersionAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtIntegerWrapper version;

    public GetCustomApnVersionAction(IExtNetworkManager manager, ExtIntegerWrapper wrapper) {
        networkManager = manager;
        version = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager short-circuits to false before asBinder is reached.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getCustomApnVersion(version);
    }
}
