/*
 * Passes the caller's Bundle list to the app manager's getRestrictSelfUpdateApps call and returns
 * its status code.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getRestrictSelfUpdateApps(List)}
 */
@ApiLevel(1)
public class GetRestrictSelfUpdateAppsAction implements Action {

    private final IExtAppManager appManager;

    private final List<Bundle> apps;

    public GetRestrictSelfUpdateAppsAction(IExtAppManager appManager, List<Bundle> apps) {
        this.appManager = appManager;
        this.apps = apps;
    }

    @Override
    public boolean isRemoteAlived() {
        // This is false for a null manager or a dead binder, and the executor then returns
        // SERVICE_NOT_RUNNING without calling execute.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getRestrictSelfUpdateApps(apps);
    }
}
