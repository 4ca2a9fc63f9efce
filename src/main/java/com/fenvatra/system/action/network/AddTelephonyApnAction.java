/*
 * Wraps a single remote addTelephonyApn call behind the Action interface. It passes the APN info
 * given at construction and returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtApnInfo;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class AddTelephonyApnAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtApnInfo apnInfo;

    public AddTelephonyApnAction(IExtNetworkManager manager, ExtApnInfo info) {
        networkManager = manager;
        apnInfo = info;
    }

    @Override
    public boolean isRemoteAlived() {
        // isBinderAlive checks whether the process hosting the binder is still alive; a null
        // manager short-circuits to false.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.addTelephonyApn(apnInfo);
    }
}
