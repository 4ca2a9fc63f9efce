/*
 * Wraps a single remote getTelephonyIMEI call behind the Action interface. The slot number and
 * string wrapper fixed at construction are passed to it, slot first, and execute returns its int
 * result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetTelephonyIMEIAction implements Action {
    private final IExtNetworkManager networkManager;
    private final ExtStringWrapper imei;
    private final int slotId;

    /**
     * The constructor takes the slot before the wrapper, the same order execute uses.
     */
    public GetTelephonyIMEIAction(IExtNetworkManager manager, int slot, ExtStringWrapper wrapper) {
        networkManager = manager;
        slotId = slot;
        imei = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getTelephonyIMEI(slotId, imei);
    }
}
