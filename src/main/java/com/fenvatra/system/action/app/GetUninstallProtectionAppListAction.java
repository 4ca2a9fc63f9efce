/*
 * Passes the caller's String list to the manager's getUninstallProtectionAppList call and returns
 * the manager's code.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link IExtAppManager#getUninstallProtectionAppList(List)}
 */
@ApiLevel(1)
public class GetUninstallProtectionAppListAction implements Action {

    private final IExtAppManager appManager;

    private final List<String> appList;

    public GetUninstallProtectionAppListAction(IExtAppManager appManager, List<String> appList) {
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        // Like GetInstallSourceListAction, this uses pingBinder, which makes a transaction to the
        // remote process, rather than only asking whether the binder is alive.
        return appManager != null && appManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getUninstallProtectionAppList(appList);
    }
}
