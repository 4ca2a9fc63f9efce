/*
 * Wraps a single remote getTelephonySimSerialNumber call behind the Action interface. The slot
 * number and string wrapper fixed at construction are passed to it, slot first, and execute
 * returns its int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetTelephonySimSerialNumberAction implements Action {
    private final IExtNetworkManager networkManager;
    private final int slotId;
    private final ExtStringWrapper simSerialNumber;

    public GetTelephonySimSerialNumberAction(IExtNetworkManager manager, int slot,
                                             ExtStringWrapper wrapper) {
        networkManager = manager;
        slotId = slot;
        simSerialNumber = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Throws NullPointerException if the manager was null; isRemoteAlived returns false in
        // that case.
        return networkManager.getTelephonySimSerialNumber(slotId, simSerialNumber);
    }
}
