/*
 * Carries a display id and a density value to the manager's setDisplayDensity and returns the int
 * it gets back; the density is passed as given, with no range check here.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetDisplayDensityAction extends RemoteAction {
    private final int displayId;
    private final int density;
    private final IExtUIManager uiManager;

    public SetDisplayDensityAction(IExtUIManager uiManager, int displayId,
                                   int density) {
        // A null manager yields a null binder for RemoteAction.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
        this.density = density;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.setDisplayDensity(displayId, density);
    }
}
