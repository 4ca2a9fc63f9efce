/*
 * Passes one boolean to the manager's setKioskMenuDisplay when executed and returns its int
 * result; the action holds no display id.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetKioskMenuDisplayAction extends RemoteAction {
    private final boolean display;
    private final IExtUIManager uiManager;

    public SetKioskMenuDisplayAction(IExtUIManager uiManager, boolean display) {
        // A null manager is accepted here and becomes a null binder.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.display = display;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.setKioskMenuDisplay(display);
    }
}
