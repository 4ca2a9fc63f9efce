/*
 * Turns the home key on or off through the extended input service. It sends the boolean fixed at
 * construction and returns the service's int result.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetHomeKeyEnableAction implements Action {

    private final IExtInputManager inputManager;
    private final boolean enable;

    public SetHomeKeyEnableAction(IExtInputManager inputManager, boolean enable) {
        this.inputManager = inputManager;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false before asBinder is reached.
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.setHomeKeyEnabled(this.enable);
    }

}
