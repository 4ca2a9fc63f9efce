/*
 * Asks the extended input service whether the home key is enabled, handing it the caller's
 * ExtBooleanWrapper and returning the service's int status unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsHomeKeyEnabledAction implements Action {

    private final IExtInputManager inputManager;
    private final ExtBooleanWrapper enabled;

    public IsHomeKeyEnabledAction(IExtInputManager inputManager, ExtBooleanWrapper enabled) {
        this.inputManager = inputManager;
        this.enabled = enabled;
    }

    @Override
    public boolean isRemoteAlived() {
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Any RemoteException from the binder call passes on to the caller rather than being
        // handled here.
        return inputManager.isHomeKeyEnabled(this.enabled);
    }

}
