/*
 * Wakes the device through the extended power manager, passing the time value given to the
 * constructor.
 */
package com.fenvatra.system.action.power;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPowerManager;
import com.fenvatra.system.action.Action;

/**
 * 唤醒.
 */
@ApiLevel(1)
public class WakeUpAction implements Action {
    private final IExtPowerManager powerManager;
    private final long time;

    public WakeUpAction(IExtPowerManager powerManager, long time) {
        this.powerManager = powerManager;
        this.time = time;
    }
    /**
     * Null-safe liveness test; execute itself would throw NullPointerException on a null manager.
     */
    @Override
    public boolean isRemoteAlived() {
        return powerManager != null && powerManager.asBinder().isBinderAlive();
    }

    /**
     * Returns the power manager's int result; transport failures surface as RemoteException.
     */
    @Override
    public int execute() throws RemoteException {
        return powerManager.wakeUp(time);
    }
}
