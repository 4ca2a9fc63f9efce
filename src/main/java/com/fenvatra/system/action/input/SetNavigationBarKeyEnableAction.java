/*
 * Enables or disables one navigation bar key through the extended input service. It sends the int
 * key and boolean flag fixed at construction and returns the service's int result.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetNavigationBarKeyEnableAction implements Action {

    private final IExtInputManager inputManager;
    /**
     * Passed to the service as is, with no range check here.
     */
    private final int key;
    private final boolean enable;

    public SetNavigationBarKeyEnableAction(IExtInputManager inputManager, int key, boolean enable) {
        this.inputManager = inputManager;
        this.key = key;
        this.enable = enable;
    }

    @Override
    public boolean isRemoteAlived() {
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.setNavigationBarKeyEnabled(this.key, this.enable);
    }

}
