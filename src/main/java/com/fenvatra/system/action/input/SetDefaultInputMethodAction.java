/*
 * Asks the extended input service to make the input method with the given id the default,
 * returning the service's int result unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetDefaultInputMethodAction implements Action {

    private final IExtInputManager inputManager;
    private final String id;

    public SetDefaultInputMethodAction(IExtInputManager inputManager, String id) {
        this.inputManager = inputManager;
        this.id = id;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager gives false; otherwise pingBinder probes the remote process with a round
        // trip.
        return inputManager != null && inputManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.setDefaultInputMethod(this.id);
    }

}
