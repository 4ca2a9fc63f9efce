/*
 * Powers the device off through the extended power manager, with the prompt flag fixed when the
 * action is created.
 */
package com.fenvatra.system.action.power;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPowerManager;
import com.fenvatra.system.action.Action;

/**
 * 关闭电源.
 */
@ApiLevel(1)
public class ShutdownAction implements Action {
    private final IExtPowerManager powerManager;
    private final boolean showPrompt;

    public ShutdownAction(IExtPowerManager powerManager, boolean showPrompt) {
        this.powerManager = powerManager;
        this.showPrompt = showPrompt;
    }
    /**
     * False on a null manager or on a binder whose process has died; execute should run only after
     * a true result.
     */
    @Override
    public boolean isRemoteAlived() {
        return powerManager != null && powerManager.asBinder().isBinderAlive();
    }

    /**
     * Returns the manager's status code unchanged.
     */
    @Override
    public int execute() throws RemoteException {
        return powerManager.shutdown(showPrompt);
    }
}
