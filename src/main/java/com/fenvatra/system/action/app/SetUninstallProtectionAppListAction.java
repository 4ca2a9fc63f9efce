/*
 * Sends a string list as the uninstall-protection app list to the remote app manager.
 * isRemoteAlived reports manager presence and process liveness; execute returns the remote int
 * status.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class SetUninstallProtectionAppListAction implements Action {
    private final IExtAppManager appManager;
    private final List<String> appList;

    public SetUninstallProtectionAppListAction(IExtAppManager appManager, List<String> appList) {
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        // Short-circuits on null so asBinder is never called on a missing manager.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setUninstallProtectionAppList(appList);
    }
}
