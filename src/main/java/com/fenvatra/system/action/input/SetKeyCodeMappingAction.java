/*
 * Sends the caller's key code mapping list to the extended input service's setKeyCodeMappingList
 * and returns its int result. The manager's binder is handed to RemoteAction.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.KeyCodeMappingInfo;
import com.fenvatra.system.RemoteAction;

import java.util.List;

@ApiLevel(3)
public class SetKeyCodeMappingAction extends RemoteAction {

    private final IExtInputManager inputManager;
    private final List<KeyCodeMappingInfo> keyCodeMappingInfos;

    public SetKeyCodeMappingAction(IExtInputManager inputManager, List<KeyCodeMappingInfo> keyCodeMappingInfos) {
        // The conditional passes null instead of calling asBinder on a null manager, so
        // construction itself does not throw.
        super(inputManager != null ? inputManager.asBinder() : null);
        this.inputManager = inputManager;
        this.keyCodeMappingInfos = keyCodeMappingInfos;
    }

    @Override
    public int execute() throws RemoteException {
        return inputManager.setKeyCodeMappingList(keyCodeMappingInfos);
    }

}
