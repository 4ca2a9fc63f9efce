/*
 * Passes a caller-supplied ExtBooleanWrapper to the manager's isAllowInstallFromOtherSources. The
 * int result, with 0 meaning success, says whether the query itself worked.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtAppManager#isAllowInstallFromOtherSources(ExtBooleanWrapper)}
 */
@ApiLevel(1)
public class IsAllowInstallFromOtherSourcesAction implements Action {

    private final IExtAppManager appManager;

    /**
     * A null wrapper is not rejected by the executor, because only NonNull-annotated fields are
     * checked.
     */
    private final ExtBooleanWrapper isAllow;

    public IsAllowInstallFromOtherSourcesAction(IExtAppManager appManager, ExtBooleanWrapper isAllow) {
        this.appManager = appManager;
        this.isAllow = isAllow;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.isAllowInstallFromOtherSources(isAllow);
    }
}
