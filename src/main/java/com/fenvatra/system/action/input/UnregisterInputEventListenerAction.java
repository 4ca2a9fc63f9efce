/*
 * Asks the extended input service to drop its registered input event listener. No listener is
 * passed, and the service's int result is returned unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class UnregisterInputEventListenerAction implements Action {

    private final IExtInputManager inputManager;

    public UnregisterInputEventListenerAction(IExtInputManager inputManager) {
        this.inputManager = inputManager;
    }

    @Override
    public boolean isRemoteAlived() {
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Any RemoteException from the call propagates to the caller.
        return inputManager.unregisterInputEventListener();
    }

}
