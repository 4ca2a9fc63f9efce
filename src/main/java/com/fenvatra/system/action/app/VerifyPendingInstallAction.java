/*
 * Asks the remote app manager to verify a pending install described by a Bundle of parameters. The
 * caller's integer and string wrapper instances go to the same remote call, and execute returns
 * that call's int status.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class VerifyPendingInstallAction extends RemoteAction {
    private final IExtAppManager appManager;
    private final Bundle params;
    /**
     * Kept apart from execute's return value; the same instance the caller supplied is passed to
     * the remote call.
     */
    private final ExtIntegerWrapper result;
    private final ExtStringWrapper resultDesc;

    public VerifyPendingInstallAction(IExtAppManager appManager, Bundle params, ExtIntegerWrapper result,
                                      ExtStringWrapper resultDesc) {
        // A null manager gives RemoteAction a null binder instead of failing here.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.params = params;
        this.result = result;
        this.resultDesc = resultDesc;
    }

    @Override
    public int execute() throws RemoteException {
        // Precondition: appManager is non-null; params and both wrappers are forwarded without
        // checks.
        return appManager.verifyPendingInstall(params, result, resultDesc);
    }
}
