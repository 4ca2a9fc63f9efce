/*
 * Passes a caller-supplied ExtBooleanWrapper to the manager's isAllowInstallFromAdb. The returned
 * code, not the wrapper, tells whether the call succeeded.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtAppManager#isAllowInstallFromAdb(ExtBooleanWrapper)}
 */
@ApiLevel(1)
public class IsAllowInstallFromAdbAction implements Action {

    private final IExtAppManager appManager;

    /**
     * This field carries no NonNull annotation, so the executor's scan does not catch a null
     * wrapper.
     */
    private final ExtBooleanWrapper isAllow;

    public IsAllowInstallFromAdbAction(IExtAppManager appManager, ExtBooleanWrapper isAllow) {
        this.appManager = appManager;
        this.isAllow = isAllow;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.isAllowInstallFromAdb(isAllow);
    }
}
