/*
 * Wraps a single remote isEthernetExist call behind the Action interface. It holds the manager and
 * the boolean wrapper that call receives, and execute returns the call's int result, not a
 * boolean.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsEthernetExistAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtBooleanWrapper isExist;

    public IsEthernetExistAction(IExtNetworkManager manager, ExtBooleanWrapper wrapper) {
        networkManager = manager;
        isExist = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // Short-circuits to false for a null manager before asBinder runs.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.isEthernetExist(isExist);
    }
}
