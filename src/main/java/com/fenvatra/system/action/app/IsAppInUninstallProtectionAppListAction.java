/*
 * Passes a package name and an ExtBooleanWrapper to the manager's
 * isAppInUninstallProtectionAppList call, and returns the manager's int unchanged.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtAppManager#isAppInUninstallProtectionAppList(String, ExtBooleanWrapper)}
 */
@ApiLevel(1)
public class IsAppInUninstallProtectionAppListAction implements Action {

    private final IExtAppManager appManager;

    private final String packageName;

    private final ExtBooleanWrapper isExist;

    /**
     * Neither packageName nor isExist is annotated NonNull, so the executor sends null values to
     * the manager instead of returning ERR_PARAM.
     */
    public IsAppInUninstallProtectionAppListAction(IExtAppManager appManager, String packageName, ExtBooleanWrapper isExist) {
        this.appManager = appManager;
        this.packageName = packageName;
        this.isExist = isExist;
    }

    @Override
    public boolean isRemoteAlived() {
        // This uses isBinderAlive, unlike the pingBinder check in
        // GetUninstallProtectionAppListAction.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.isAppInUninstallProtectionAppList(packageName, isExist);
    }
}
