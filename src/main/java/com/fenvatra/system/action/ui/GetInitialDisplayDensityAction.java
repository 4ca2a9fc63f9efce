/*
 * Queries the manager's getInitialDisplayDensity for a display, passing an ExtIntegerWrapper
 * object rather than reading a value itself; execute returns the manager's int result.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class GetInitialDisplayDensityAction extends RemoteAction {
    private final int displayId;
    private final ExtIntegerWrapper density;
    private final IExtUIManager uiManager;

    public GetInitialDisplayDensityAction(IExtUIManager uiManager, int displayId,
                                          ExtIntegerWrapper density) {
        // The superclass gets the manager's binder, or null when no manager is given; the fields
        // are set afterwards because the super call must come first.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.displayId = displayId;
        this.density = density;
        this.uiManager = uiManager;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.getInitialDisplayDensity(displayId, density);
    }
}
