/*
 * Queries the power key state through the extended input service, passing the caller's
 * ExtIntegerWrapper and returning the service's int result unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetPowerKeyStateAction implements Action {

    private final IExtInputManager inputManager;
    private final ExtIntegerWrapper state;

    public GetPowerKeyStateAction(IExtInputManager inputManager, ExtIntegerWrapper state) {
        this.inputManager = inputManager;
        this.state = state;
    }

    @Override
    public boolean isRemoteAlived() {
        // A null manager yields false before asBinder is reached; otherwise the binder's own
        // isBinderAlive report decides.
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.getPowerKeyState(this.state);
    }

}
