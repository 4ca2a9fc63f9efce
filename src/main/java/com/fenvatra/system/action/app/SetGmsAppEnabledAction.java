/*
 * Enables or disables one app, named by package, through the remote manager. execute returns the
 * remote int status for that single package.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetGmsAppEnabledAction implements Action {
    private final IExtAppManager appManager;
    private final String packageName;
    private final boolean enable;

    public SetGmsAppEnabledAction(IExtAppManager appManager, String packageName, boolean enable) {
        this.appManager = appManager;
        this.packageName = packageName;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        // pingBinder sends a real transaction, so unlike isBinderAlive it costs a round trip, but
        // it also returns false when the remote process no longer answers.
        return appManager != null && appManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setGmsAppEnabled(packageName, enable);
    }
}
