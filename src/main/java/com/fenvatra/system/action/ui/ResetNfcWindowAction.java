/*
 * Asks the manager to reset its NFC window with no arguments, implementing Action directly and
 * doing its own liveness check on the manager's binder.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class ResetNfcWindowAction implements Action {
    private final IExtUIManager uiManager;

    public ResetNfcWindowAction(IExtUIManager uiManager) {
        this.uiManager = uiManager;
    }

    @Override
    public boolean isRemoteAlived() {
        // Returns false for a null manager before asBinder is reached, so the check itself cannot
        // throw in that case.
        return uiManager !=null && uiManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.resetNfcWindow();
    }
}
