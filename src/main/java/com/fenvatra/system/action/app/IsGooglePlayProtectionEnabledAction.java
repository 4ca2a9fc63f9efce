/*
 * Wraps the remote query for Google Play protection state as an Action. execute hands the caller's
 * own wrapper instance to the manager and returns the int status that the remote side reports.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsGooglePlayProtectionEnabledAction implements Action {
    private final IExtAppManager appManager;
    private final ExtBooleanWrapper isEnable;

    public IsGooglePlayProtectionEnabledAction(IExtAppManager appManager, ExtBooleanWrapper isEnable) {
        this.appManager = appManager;
        this.isEnable = isEnable;
    }

    @Override
    public boolean isRemoteAlived() {
        // Short-circuits on a null manager; isBinderAlive checks that the remote process is alive
        // without a round trip.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.isGooglePlayProtectionEnabled(isEnable);
    }
}
