/*
 * Queries whether the navigation bar is enabled by passing the caller's ExtBooleanWrapper to the
 * extended input service. The int from the service is the return value.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsNavigationBarEnabledAction implements Action {

    private final IExtInputManager inputManager;
    private final ExtBooleanWrapper enabled;

    public IsNavigationBarEnabledAction(IExtInputManager inputManager, ExtBooleanWrapper enabled) {
        this.inputManager = inputManager;
        this.enabled = enabled;
    }

    @Override
    public boolean isRemoteAlived() {
        // Returns false for a null manager, so asBinder is only called on a real instance.
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.isNavigationBarEnabled(this.enabled);
    }

}
