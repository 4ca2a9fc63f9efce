/*
 * Wraps one remote query, whether the GMS service is enabled, as an Action. isRemoteAlived checks
 * the manager's binder, and execute passes the caller's wrapper to the remote call and returns its
 * int status.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsGmsServiceEnabledAction implements Action {
    private final IExtAppManager appManager;
    private final ExtBooleanWrapper isEnable;

    public IsGmsServiceEnabledAction(IExtAppManager appManager, ExtBooleanWrapper isEnable) {
        this.appManager = appManager;
        this.isEnable = isEnable;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false here instead of failing on asBinder; isBinderAlive only
        // checks the hosting process and sends no transaction.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.isGmsServiceEnabled(isEnable);
    }
}
