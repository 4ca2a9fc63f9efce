/*
 * Passes one package name and an ExtBooleanWrapper to the manager's isAppInKeepAliveList call, and
 * returns its status code after the executor's liveness and API level checks.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtAppManager#isAppInKeepAliveList(String, ExtBooleanWrapper)}
 */
@ApiLevel(1)
public class IsAppInKeepAliveListAction implements Action {

    private final IExtAppManager appManager;

    private final String packageName;

    private final ExtBooleanWrapper isExist;

    public IsAppInKeepAliveListAction(IExtAppManager appManager, String packageName, ExtBooleanWrapper isExist) {
        this.appManager = appManager;
        this.packageName = packageName;
        this.isExist = isExist;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null test comes first, so asBinder is never called on a null manager. Either failure
        // makes the executor return SERVICE_NOT_RUNNING.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.isAppInKeepAliveList(packageName, isExist);
    }
}
