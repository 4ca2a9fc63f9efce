/*
 * Asks the remote app manager to start an activity from an Intent plus an extra Bundle, and
 * returns the remote int status. isRemoteAlived guards against a null manager and a dead binder
 * process.
 */
package com.fenvatra.system.action.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class StartActivityAction implements Action {
    private final IExtAppManager appManager;
    private final Intent intent;
    private final Bundle bundle;

    public StartActivityAction(IExtAppManager appManager, Intent intent, Bundle bundle) {
        this.appManager = appManager;
        this.intent = intent;
        this.bundle = bundle;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Both intent and bundle are forwarded as supplied; the Bundle is a separate argument and
        // is not merged into the Intent here.
        return appManager.startActivity(intent, bundle);
    }
}
