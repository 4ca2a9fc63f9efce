/*
 * Hands the caller's String list to the manager's getTrustedInstallSources call, after the
 * executor's liveness and API level 1 checks.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link IExtAppManager#getTrustedInstallSources(List)}
 */
@ApiLevel(1)
public class GetTrustedInstallSourcesAction implements Action {

    private final IExtAppManager appManager;

    private final List<String> pkgList;

    public GetTrustedInstallSourcesAction(IExtAppManager appManager, List<String> pkgList) {
        this.appManager = appManager;
        this.pkgList = pkgList;
    }

    @Override
    public boolean isRemoteAlived() {
        // This needs a non-null manager whose binder is alive. Otherwise the executor stops with
        // SERVICE_NOT_RUNNING, and the list is never sent.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getTrustedInstallSources(pkgList);
    }
}
