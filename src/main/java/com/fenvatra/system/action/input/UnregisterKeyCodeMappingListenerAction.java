/*
 * Asks the extended input service to drop its key code mapping listener. The call takes no
 * argument, and its int result is returned unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(3)
public class UnregisterKeyCodeMappingListenerAction extends RemoteAction {

    private final IExtInputManager inputManager;

    public UnregisterKeyCodeMappingListenerAction(IExtInputManager inputManager) {
        // RemoteAction gets a null binder when no manager was given, so a null manager does not
        // throw here.
        super(inputManager != null ? inputManager.asBinder() : null);
        this.inputManager = inputManager;
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.unregisterKeyCodeMappingListener();
    }

}
