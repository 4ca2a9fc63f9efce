/*
 * Carries a display id and an ExtPoint to the manager's getDisplaySize when executed, returning
 * the manager's int result.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtPoint;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(4)
public class GetDisplaySizeAction extends RemoteAction {
    private final int displayId;
    private final ExtPoint size;
    private final IExtUIManager uiManager;

    public GetDisplaySizeAction(IExtUIManager uiManager, int displayId, ExtPoint size) {
        // The binder handed to RemoteAction comes from the same manager that execute later calls;
        // a null manager yields a null binder.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager=  uiManager;
        this.displayId = displayId;
        this.size = size;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.getDisplaySize(displayId, size);
    }
}
