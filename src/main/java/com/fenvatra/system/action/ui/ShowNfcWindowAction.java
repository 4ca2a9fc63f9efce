/*
 * Hands a Bundle of parameters to the manager's showNfcWindow and returns its int result; it
 * implements Action directly and checks the manager's binder itself.
 */
package com.fenvatra.system.action.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class ShowNfcWindowAction implements Action {
    private final Bundle params;
    private final IExtUIManager uiManager;

    public ShowNfcWindowAction(IExtUIManager uiManager, Bundle params) {
        this.uiManager = uiManager;
        this.params = params;
    }

    @Override
    public boolean isRemoteAlived() {
        // False when there is no manager or its binder is no longer alive.
        return uiManager !=null && uiManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.showNfcWindow(params);
    }
}
