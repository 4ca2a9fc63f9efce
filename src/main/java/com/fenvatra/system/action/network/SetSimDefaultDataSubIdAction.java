/*
 * Sets the default data subscription through the extended network manager, sending the
 * constructor's slotIndex argument as is.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

/**
 * 设置TELEPHONY的默认数据SUB ID.
 */
@ApiLevel(1)
public class SetSimDefaultDataSubIdAction implements Action {
    private final IExtNetworkManager networkManager;
    private final int slotIndex;
    public SetSimDefaultDataSubIdAction(IExtNetworkManager ntwManager, int slotIndex) {
        this.networkManager = ntwManager;
        this.slotIndex = slotIndex;
    }    @Override
    public boolean isRemoteAlived() {
        // False when constructed with a null manager, so execute, which has no null check, should
        // run only after this returns true.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Returns the manager's int result unchanged.
        return networkManager.setSimDefaultDataSubId(slotIndex);
    }
}
