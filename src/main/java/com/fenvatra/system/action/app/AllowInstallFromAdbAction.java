/*
 * Wraps one allowInstallFromAdb call on the app manager, so ActionExecutor can check liveness and
 * API level 1 before the enable flag is sent to the service.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtAppManager#allowInstallFromAdb(boolean)}
 */
@ApiLevel(1)
public class AllowInstallFromAdbAction implements Action {

    private final IExtAppManager appManager;

    private final boolean enable;

    public AllowInstallFromAdbAction(IExtAppManager appManager, boolean enable) {
        this.appManager = appManager;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        // This is false when appManager is null, so execute never runs against a missing manager;
        // the executor returns SERVICE_NOT_RUNNING instead.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.allowInstallFromAdb(enable);
    }
}
