/*
 * Wraps a single remote deleteTelephonyApn call behind the Action interface. It passes the APN
 * info given at construction and returns the call's int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtApnInfo;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class DeleteTelephonyApnAction implements Action{
    private final IExtNetworkManager networkManager;
    private final ExtApnInfo apnInfo;

    public DeleteTelephonyApnAction(IExtNetworkManager manager, ExtApnInfo info) {
        networkManager = manager;
        apnInfo = info;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The manager is not null-checked here; isRemoteAlived is what returns false when it is
        // null.
        return networkManager.deleteTelephonyApn(apnInfo);
    }
}
