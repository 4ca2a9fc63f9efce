/*
 * Reboots the device through the extended power manager. The prompt flag and the reboot mode
 * string are captured at construction and passed unchanged, so one instance always requests the
 * same reboot.
 */
package com.fenvatra.system.action.power;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPowerManager;
import com.fenvatra.system.action.Action;

/**
 * 重新启动.
 */
@ApiLevel(1)
public class RebootAction implements Action {
    private final IExtPowerManager powerManager;
    private final boolean showPrompt;
    private final String rebootMode;

    public RebootAction(IExtPowerManager powerManager, boolean showPrompt, String rebootMode) {
        this.powerManager = powerManager;
        this.showPrompt = showPrompt;
        this.rebootMode = rebootMode;
    }
    /**
     * Guards execute, which has no null check of its own.
     */
    @Override
    public boolean isRemoteAlived() {
        return powerManager != null && powerManager.asBinder().isBinderAlive();
    }

    /**
     * Returns the manager's int result.
     */
    @Override
    public int execute() throws RemoteException {
        return powerManager.reboot(showPrompt, rebootMode);
    }
}
