/*
 * Makes the same app-type query as the AppInfo variant, but hands the manager's getInstalledApps
 * call a list of String entries.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getInstalledApps(int, List)}
 */
@ApiLevel(1)
public class GetInstalledAppsAction implements Action {

    private final IExtAppManager appManager;

    private final int appType;

    private final List<String> appList;

    public GetInstalledAppsAction(IExtAppManager appManager, int appType, List<String> appList) {
        this.appManager = appManager;
        this.appType = appType;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A RemoteException thrown here is turned into REMOTE_EXCEPTION by ActionExecutor, so
        // callers of the executor always get an int back.
        return appManager.getInstalledApps(appType, appList);
    }
}
