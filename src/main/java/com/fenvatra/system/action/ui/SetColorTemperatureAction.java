/*
 * Passes a display id and a caller's ExtColorTemperature to the manager's setColorTemperature on
 * execute and returns its int result; the object is held by reference from construction, so any
 * changes made to it before execute are what the manager is given.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtColorTemperature;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetColorTemperatureAction extends RemoteAction {
    private final int displayId;
    private final ExtColorTemperature colorTemp;
    private final IExtUIManager uiManager;

    public SetColorTemperatureAction(IExtUIManager uiManager, int displayId, ExtColorTemperature colorTemp) {
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
        this.colorTemp = colorTemp;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.setColorTemperature(displayId, colorTemp);
    }
}
