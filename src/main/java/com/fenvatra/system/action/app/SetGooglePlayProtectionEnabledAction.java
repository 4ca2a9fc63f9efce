/*
 * Turns Google Play protection on or off through the remote app manager and returns its int
 * status. The enable flag is fixed at construction, so a new action is needed to flip it back.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetGooglePlayProtectionEnabledAction implements Action {
    private final IExtAppManager appManager;
    private final boolean enable;

    public SetGooglePlayProtectionEnabledAction(IExtAppManager appManager, boolean enable) {
        this.appManager = appManager;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        // Uses pingBinder, a round trip that fails if the remote process stops answering.
        return appManager != null && appManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setGooglePlayProtectionEnabled(enable);
    }
}
