/*
 * Sends an int selector and a boolean to the manager's setSystemWidgetDisplay on execute and
 * returns its int result.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetSystemWidgetDisplayAction extends RemoteAction {
    private final int which;
    private final boolean display;
    private final IExtUIManager uiManager;

    public SetSystemWidgetDisplayAction(IExtUIManager uiManager, int which, boolean display) {
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.which = which;
        this.display = display;
    }

    @Override
    public int execute() throws RemoteException {
        // The int is passed through without any range check, so its meaning rests with the
        // manager.
        return uiManager.setSystemWidgetDisplay(which, display);
    }
}
