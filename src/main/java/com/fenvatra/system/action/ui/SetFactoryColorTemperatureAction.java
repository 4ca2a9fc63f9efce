/*
 * Forwards a display id and a caller's ExtColorTemperature to the manager's
 * setFactoryColorTemperature, returning whatever int the manager reports; it mirrors the factory
 * getter action but calls the setter.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtColorTemperature;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetFactoryColorTemperatureAction extends RemoteAction {
    private final int displayId;
    private final ExtColorTemperature colorTemp;
    private final IExtUIManager uiManager;

    public SetFactoryColorTemperatureAction(IExtUIManager uiManager, int displayId,
                                            ExtColorTemperature colorTemp) {
        // The superclass gets the manager's binder, or null if there is no manager, in which case
        // execute would throw NullPointerException.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
        this.colorTemp = colorTemp;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.setFactoryColorTemperature(displayId, colorTemp);
    }
}
