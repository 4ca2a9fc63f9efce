/*
 * Asks the extended input service for its list of input methods, passing the caller's list object
 * through. execute returns the service's int result unchanged and lets any RemoteException
 * propagate.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtInputMethodInfo;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(value = 1)
public class GetInputMethodListAction implements Action {

    private final IExtInputManager inputManager;
    private final List<ExtInputMethodInfo> inputMethodInfoList;

    public GetInputMethodListAction(IExtInputManager inputManager, List<ExtInputMethodInfo> inputMethodInfoList) {
        this.inputManager = inputManager;
        this.inputMethodInfoList = inputMethodInfoList;
    }

    @Override
    public boolean isRemoteAlived() {
        // False for a null manager without touching asBinder; otherwise pingBinder checks the
        // remote end with a round trip.
        return inputManager != null && inputManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.getInputMethodList(inputMethodInfoList);
    }

}
