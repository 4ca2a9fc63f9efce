/*
 * Puts the device to sleep through the extended power manager, passing a time value fixed at
 * construction.
 */
package com.fenvatra.system.action.power;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPowerManager;
import com.fenvatra.system.action.Action;

/**
 * 睡眠.
 */
@ApiLevel(1)
public class GotoSleepAction implements Action {
    private final IExtPowerManager powerManager;
    private final long time;

    public GotoSleepAction(IExtPowerManager powerManager, long time) {
        this.powerManager = powerManager;
        this.time = time;
    }
    /**
     * Returns false for a null manager, which execute would otherwise dereference.
     */
    @Override
    public boolean isRemoteAlived() {
        return powerManager != null && powerManager.asBinder().isBinderAlive();
    }

    /**
     * Forwards the stored time unchanged and returns the power manager's int result; binder
     * failures throw RemoteException.
     */
    @Override
    public int execute() throws RemoteException {
        return powerManager.gotoSleep(time);
    }
}
