/*
 * Carries a fixed enable flag to the app manager's allowInstallFromOtherSources call, which
 * ActionExecutor runs only after its liveness and API level checks pass.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtAppManager#allowInstallFromOtherSources(boolean)}
 */
@ApiLevel(1)
public class AllowInstallFromOtherSourcesAction implements Action {

    private final IExtAppManager appManager;

    private final boolean enable;

    public AllowInstallFromOtherSourcesAction(IExtAppManager appManager, boolean enable) {
        this.appManager = appManager;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The manager's int is returned unchanged. The executor logs a nonzero value in hex, and a
        // RemoteException thrown here becomes REMOTE_EXCEPTION there.
        return appManager.allowInstallFromOtherSources(enable);
    }
}
