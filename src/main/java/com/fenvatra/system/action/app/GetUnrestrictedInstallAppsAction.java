/*
 * Hands the caller's Bundle list to the manager's getUnrestrictedInstallApps call, as a
 * RemoteAction that is built from the manager's binder.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getUnrestrictedInstallApps(List)}
 */
@ApiLevel(1)
public class GetUnrestrictedInstallAppsAction extends RemoteAction {

    private final IExtAppManager appManager;

    private final List<Bundle> appList;

    public GetUnrestrictedInstallAppsAction(IExtAppManager appManager, List<Bundle> appList) {
        // The binder is taken only when appManager is non-null, so a null manager builds without a
        // NullPointerException.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getUnrestrictedInstallApps(appList);
    }
}
