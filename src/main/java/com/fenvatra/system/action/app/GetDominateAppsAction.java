/*
 * Sends the caller's Bundle list to the app manager's getDominateApps call and returns the
 * manager's status code unchanged.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getDominateApps(List)}
 */
@ApiLevel(1)
public class GetDominateAppsAction implements Action {

    private final IExtAppManager appManager;

    private final List<Bundle> apps;

    public GetDominateAppsAction(IExtAppManager appManager, List<Bundle> apps) {
        this.appManager = appManager;
        this.apps = apps;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The executor calls this only after isRemoteAlived returns true, so appManager is
        // non-null here; calling it directly with a null manager would throw NullPointerException.
        return appManager.getDominateApps(apps);
    }
}
