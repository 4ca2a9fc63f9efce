/*
 * Wraps a single remote isTelephonyCellularDataEnabled call behind the Action interface. It holds
 * the manager and the boolean wrapper that call receives, and execute returns the call's int
 * result, not a boolean.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsTelephonyCellularDataEnabledAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtBooleanWrapper enabled;

    public IsTelephonyCellularDataEnabledAction(IExtNetworkManager manager, ExtBooleanWrapper wrapper) {
        networkManager = manager;
        enabled = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null test keeps a missing manager from reaching asBinder; the result is then false.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.isTelephonyCellularDataEnabled(enabled);
    }
}
