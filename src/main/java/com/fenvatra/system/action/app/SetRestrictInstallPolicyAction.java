/*
 * Sets the restrict-install policy on the remote app manager from a single int. Liveness comes
 * from RemoteAction, built with the manager's binder or null.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetRestrictInstallPolicyAction extends RemoteAction {
    private final IExtAppManager appManager;
    private final int policy;

    public SetRestrictInstallPolicyAction(IExtAppManager appManager, int policy) {
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.policy = policy;
    }

    @Override
    public int execute() throws RemoteException {
        // policy is forwarded unchecked; this class does not validate its range.
        return appManager.setRestrictInstallPolicy(policy);
    }
}
