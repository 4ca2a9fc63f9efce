/*
 * Forwards a list of Bundle entries as the restricted-install apps to the remote app manager. The
 * Bundle contents are opaque here; only the remote side reads them.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class SetRestrictInstallAppsAction implements Action {
    private final IExtAppManager appManager;
    private final List<Bundle> apps;

    public SetRestrictInstallAppsAction(IExtAppManager appManager, List<Bundle> apps) {
        this.appManager = appManager;
        this.apps = apps;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager returns false instead of failing on asBinder.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setRestrictInstallApps(apps);
    }
}
