/*
 * Wraps a single remote isWifiEnabled call behind the Action interface. It holds the manager and
 * the boolean wrapper that call receives, and execute returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsWifiEnabledAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtBooleanWrapper enabled;

    public IsWifiEnabledAction(IExtNetworkManager manager, ExtBooleanWrapper wrapper) {
        networkManager = manager;
        enabled = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false without calling asBinder.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.isWifiEnabled(enabled);
    }
}
