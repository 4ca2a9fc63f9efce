/*
 * Sends one query for the default input method to the extended input service. It hands over the
 * caller's ExtInputMethodInfo and returns the service's int result as is.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtInputMethodInfo;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetDefaultMethodAction implements Action {

    private final IExtInputManager inputManager;
    private final ExtInputMethodInfo inputMethodInfo;

    public GetDefaultMethodAction(IExtInputManager inputManager, ExtInputMethodInfo inputMethodInfo) {
        this.inputManager = inputManager;
        this.inputMethodInfo = inputMethodInfo;
    }

    @Override
    public boolean isRemoteAlived() {
        // The short-circuit skips asBinder when no manager was given; otherwise pingBinder makes a
        // round trip to the remote process.
        return inputManager != null && inputManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.getDefaultMethod(this.inputMethodInfo);
    }

}
