/*
 * Sends a string list as the trusted install sources to the remote app manager and returns the
 * remote int status. isRemoteAlived guards against a null manager and a dead process.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class SetTrustedInstallSourcesAction implements Action {
    private final IExtAppManager appManager;
    private final List<String> pkgList;

    public SetTrustedInstallSourcesAction(IExtAppManager appManager, List<String> pkgList) {
        this.appManager = appManager;
        this.pkgList = pkgList;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // pkgList goes over the binder as given; an empty list is not special-cased here.
        return appManager.setTrustedInstallSources(pkgList);
    }
}
