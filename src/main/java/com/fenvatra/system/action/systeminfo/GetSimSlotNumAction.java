/*
 * Turns the remote getSimSlotNum call into an Action that holds its manager and ExtIntegerWrapper
 * from construction. isRemoteAlived must see a non-null manager with a live binder, and execute
 * passes the same wrapper on every run.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getSimSlotNum(ExtIntegerWrapper)}
 */
@ApiLevel(1)
public class GetSimSlotNumAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtIntegerWrapper slotNum;

    public GetSimSlotNumAction(IExtSystemInfoManager systemInfoManager, ExtIntegerWrapper slotNum) {
        this.systemInfoManager = systemInfoManager;
        this.slotNum = slotNum;
    }

    @Override
    public boolean isRemoteAlived() {
        // The && short-circuits, so a null manager yields false without touching asBinder.
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The int from the remote side is returned as is, and a RemoteException is not caught
        // here.
        return systemInfoManager.getSimSlotNum(slotNum);
    }
}
