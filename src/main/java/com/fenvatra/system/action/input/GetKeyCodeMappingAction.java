/*
 * Calls the service's getKeyCodeMappingList with the caller's list and returns its int result.
 * RemoteAction receives the manager's binder.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.KeyCodeMappingInfo;
import com.fenvatra.system.RemoteAction;

import java.util.List;

@ApiLevel(3)
public class GetKeyCodeMappingAction extends RemoteAction {

    private final IExtInputManager inputManager;
    private final List<KeyCodeMappingInfo> keyCodeMappingInfos;

    public GetKeyCodeMappingAction(IExtInputManager inputManager, List<KeyCodeMappingInfo> keyCodeMappingInfos) {
        // The conditional keeps a null manager from throwing a NullPointerException here and hands
        // RemoteAction a null binder instead.
        super(inputManager != null ? inputManager.asBinder() : null);
        this.inputManager = inputManager;
        this.keyCodeMappingInfos = keyCodeMappingInfos;
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.getKeyCodeMappingList(keyCodeMappingInfos);
    }

}
