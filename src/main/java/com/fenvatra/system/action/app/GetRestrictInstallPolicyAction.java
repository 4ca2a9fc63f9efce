/*
 * Passes a caller-supplied ExtIntegerWrapper to the manager's getRestrictInstallPolicy call. It
 * extends RemoteAction, which receives the manager's binder.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getRestrictInstallPolicy(ExtIntegerWrapper)}
 */
@ApiLevel(1)
public class GetRestrictInstallPolicyAction extends RemoteAction {

    private final IExtAppManager appManager;

    private final ExtIntegerWrapper policy;

    public GetRestrictInstallPolicyAction(IExtAppManager appManager, ExtIntegerWrapper policy) {
        // A null manager gives the superclass a null binder, so construction does not throw from
        // asBinder.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.policy = policy;
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getRestrictInstallPolicy(policy);
    }
}
