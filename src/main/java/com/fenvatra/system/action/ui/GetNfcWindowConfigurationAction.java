/*
 * Passes a Bundle of parameters to the manager's getNfcWindowConfiguration when executed and
 * returns the manager's int result; the Bundle is kept by reference from construction.
 */
package com.fenvatra.system.action.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(4)
public class GetNfcWindowConfigurationAction extends RemoteAction {
    private final Bundle params;
    private final IExtUIManager uiManager;

    public GetNfcWindowConfigurationAction(IExtUIManager uiManager, Bundle params) {
        // A null manager gives a null binder to RemoteAction rather than an exception.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.params = params;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.getNfcWindowConfiguration(params);
    }

}
