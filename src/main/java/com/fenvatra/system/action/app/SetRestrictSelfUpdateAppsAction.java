/*
 * Forwards a list of Bundle entries as the restricted self-update apps to the remote app manager
 * and returns its int status. isRemoteAlived checks for a null manager and a live binder process.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class SetRestrictSelfUpdateAppsAction implements Action {
    private final IExtAppManager appManager;
    private final List<Bundle> apps;

    public SetRestrictSelfUpdateAppsAction(IExtAppManager appManager, List<Bundle> apps) {
        this.appManager = appManager;
        this.apps = apps;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Precondition: appManager is non-null; only isRemoteAlived handles the null case.
        return appManager.setRestrictSelfUpdateApps(apps);
    }
}
