/*
 * Turns the GMS service on or off through the remote app manager and returns the remote int
 * status. Liveness is probed with pingBinder, which makes a real transaction.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetGmsServiceEnabledAction implements Action {
    private final IExtAppManager appManager;
    private final boolean enable;

    public SetGmsServiceEnabledAction(IExtAppManager appManager, boolean enable) {
        this.appManager = appManager;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager short-circuits to false before asBinder is called.
        return appManager != null && appManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setGmsServiceEnabled(enable);
    }
}
