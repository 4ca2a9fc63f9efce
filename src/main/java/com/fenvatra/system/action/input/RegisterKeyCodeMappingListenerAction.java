/*
 * Registers a key code mapping listener with the extended input service. execute wraps the
 * caller's listener in a binder Stub that forwards each onChanged list, and returns the service's
 * int result. The manager's binder, or null, goes to RemoteAction.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.IKeyCodeMappingListener;
import com.fenvatra.system.KeyCodeMappingInfo;
import com.fenvatra.system.RemoteAction;
import com.fenvatra.system.api.input.ExtInputManager;

import java.util.List;

@ApiLevel(3)
public class RegisterKeyCodeMappingListenerAction extends RemoteAction {

    private final IExtInputManager inputManager;
    private final ExtInputManager.KeyCodeMappingListener listener;

    public RegisterKeyCodeMappingListenerAction(IExtInputManager inputManager, ExtInputManager.KeyCodeMappingListener listener) {
        super(inputManager != null ? inputManager.asBinder() : null);
        this.inputManager = inputManager;
        this.listener = listener;
    }

    @Override
    public int execute() throws RemoteException {
        // A new Stub is built per execute, so repeated runs register separate binder objects.
        return inputManager.registerKeyCodeMappingListener(new IKeyCodeMappingListener.Stub() {
            @Override
            public void onChanged(List<KeyCodeMappingInfo> keyCodeMappingInfos) throws RemoteException {
                // Calls from another process arrive on a binder thread.
                listener.onChanged(keyCodeMappingInfos);
            }
        });
    }

}
