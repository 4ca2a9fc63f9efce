/*
 * Wraps a single remote getTelephonySubscriberId call behind the Action interface. The slot number
 * and string wrapper fixed at construction are passed to it, slot first, and execute returns its
 * int result unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetTelephonySubscriberIdAction implements Action {
    private final IExtNetworkManager networkManager;
    private final int slotId;
    private final ExtStringWrapper subscriberId;

    public GetTelephonySubscriberIdAction(IExtNetworkManager manager, int slot, ExtStringWrapper wrapper) {
        networkManager = manager;
        slotId = slot;
        subscriberId = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null test precedes asBinder, so a missing manager gives false rather than an
        // exception.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getTelephonySubscriberId(slotId, subscriberId);
    }
}
