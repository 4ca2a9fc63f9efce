/*
 * Sends a display id with a width and height to the manager's setDisplaySize and returns its int
 * result.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetDisplaySizeAction extends RemoteAction {
    private final int displayId;
    private final int width;
    private final int height;
    private final IExtUIManager uiManager;

    public SetDisplaySizeAction(IExtUIManager uiManager, int displayId, int width, int height) {
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
        this.width = width;
        this.height = height;
    }

    @Override
    public int execute() throws RemoteException {
        // Width and height are forwarded in that order and unvalidated, so zero or negative values
        // reach the manager as they are.
        return uiManager.setDisplaySize(displayId, width, height);
    }
}
