/*
 * Wraps a single remote getTelephonyMeid call behind the Action interface, with no slot argument.
 * It holds the manager and the string wrapper that call receives, and execute returns the call's
 * int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetTelephonyMeidAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtStringWrapper meid;

    public GetTelephonyMeidAction(IExtNetworkManager manager, ExtStringWrapper wrapper) {
        networkManager = manager;
        meid = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false without touching asBinder.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getTelephonyMeid(meid);
    }
}
