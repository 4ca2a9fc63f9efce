/*
 * Reads the restricted-install apps as Bundles by handing the caller's list to the app manager's
 * getRestrictInstallApps call.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getRestrictInstallApps(List)}
 */
@ApiLevel(1)
public class GetRestrictInstallAppsAction implements Action {

    private final IExtAppManager appManager;

    /**
     * The action creates no list of its own and passes this same reference to the manager, so the
     * caller must supply it.
     */
    private final List<Bundle> apps;

    public GetRestrictInstallAppsAction(IExtAppManager appManager, List<Bundle> apps) {
        this.appManager = appManager;
        this.apps = apps;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getRestrictInstallApps(apps);
    }
}
