/*
 * Sets the power key state on the extended input service to the int given at construction and
 * returns the service's int result unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetPowerKeyStateAction implements Action {

    private final IExtInputManager inputManager;
    private final int state;

    public SetPowerKeyStateAction(IExtInputManager inputManager, int state) {
        this.inputManager = inputManager;
        this.state = state;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false without calling asBinder.
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.setPowerKeyState(this.state);
    }

}
