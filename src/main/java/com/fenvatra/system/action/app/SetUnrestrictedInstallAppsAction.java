/*
 * Forwards a list of Bundle entries as the unrestricted-install apps to the remote app manager.
 * Liveness checking comes from RemoteAction, which is given the manager's binder.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

import java.util.List;

@ApiLevel(1)
public class SetUnrestrictedInstallAppsAction extends RemoteAction {
    private final IExtAppManager appManager;
    private final List<Bundle> appList;

    public SetUnrestrictedInstallAppsAction(IExtAppManager appManager, List<Bundle> appList) {
        // Passes null to RemoteAction for a null manager so construction does not throw.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setUnrestrictedInstallApps(appList);
    }
}
