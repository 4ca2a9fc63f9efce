/*
 * Sends one display id to the manager's resetDisplayDensity when executed and returns its int
 * result; no density value is carried.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class ResetDisplayDensityAction extends RemoteAction {
    private final int displayId;
    private final IExtUIManager uiManager;

    public ResetDisplayDensityAction(IExtUIManager uiManager, int displayId) {
        // A null manager is tolerated here but not in execute.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.resetDisplayDensity(displayId);
    }
}
