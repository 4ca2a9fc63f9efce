/*
 * Passes a package name and an ExtBooleanWrapper to the manager's isGmsAppEnabled call. It runs
 * only through ActionExecutor's checks for a live binder and API level 1.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link IExtAppManager#isGmsAppEnabled(String, ExtBooleanWrapper)}
 */
@ApiLevel(1)
public class IsGmsAppEnabledAction implements Action {

    private final IExtAppManager appManager;

    private final String packageName;

    private final ExtBooleanWrapper isEnable;

    public IsGmsAppEnabledAction(IExtAppManager appManager, String packageName, ExtBooleanWrapper isEnable) {
        this.appManager = appManager;
        this.packageName = packageName;
        this.isEnable = isEnable;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The returned code tells whether the call succeeded. If the service reports API level 0,
        // this is never reached, because the executor returns SERVER_VERSION_INCOMPATIBLE first.
        return appManager.isGmsAppEnabled(packageName, isEnable);
    }
}
