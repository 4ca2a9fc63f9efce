/*
 * Registers the caller's InputEventListener with the extended input service by wrapping it in a
 * binder Stub that forwards each onInput call. Returns the service's int result unchanged.
 */
package com.fenvatra.system.action.input;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.IInputEventListener;
import com.fenvatra.system.InputEvent;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.api.input.ExtInputManager;

@ApiLevel(1)
public class RegisterInputEventListenerAction implements Action {

    private final IExtInputManager inputManager;
    private final ExtInputManager.InputEventListener listener;

    public RegisterInputEventListenerAction(IExtInputManager inputManager, ExtInputManager.InputEventListener listener) {
        this.inputManager = inputManager;
        this.listener = listener;
    }

    @Override
    public boolean isRemoteAlived() {
        return inputManager != null && inputManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A fresh Stub is built on every execute, so two runs hand the service two distinct binder
        // objects.
        return inputManager.registerInputEventListener(new IInputEventListener.Stub() {
            @Override
            public void onInput(InputEvent inputEvent) throws RemoteException {
                // Calls coming from another process land on a binder thread, not the main thread.
                listener.onInput(inputEvent);
            }
        });
    }

}
