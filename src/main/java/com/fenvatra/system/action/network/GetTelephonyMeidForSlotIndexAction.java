/*
 * Wraps a single remote getTelephonyMeidForSlotIndex call. It extends RemoteAction rather than
 * implementing Action, so it defines no isRemoteAlived of its own; execute passes the slot index
 * and wrapper and returns the call's int.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class GetTelephonyMeidForSlotIndexAction extends RemoteAction {
    private final IExtNetworkManager networkManager;
    private final int slotIndex;
    private final ExtStringWrapper meid;

    public GetTelephonyMeidForSlotIndexAction(IExtNetworkManager manager, int slot,
                                              ExtStringWrapper wrapper) {
        // Passes a null binder to RemoteAction when the manager is null, instead of throwing here.
        super(manager != null ? manager.asBinder() : null);
        networkManager = manager;
        slotIndex = slot;
        meid = wrapper;
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getTelephonyMeidForSlotIndex(slotIndex, meid);
    }
}
