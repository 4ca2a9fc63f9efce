/*
 * Writes a name and value pair into the secure settings through the extended property manager,
 * using strings captured in the constructor.
 */
package com.fenvatra.system.action.property;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPropertyManager;
import com.fenvatra.system.action.Action;

/**
 * 设置Secure参数.
 */
@ApiLevel(1)
public class SetSettingsSecureValueAction implements Action {
    private final IExtPropertyManager propertyManager;
    private final String name ;
    private final String value;
    public SetSettingsSecureValueAction(IExtPropertyManager propertyManager, String name, String value) {
        this.propertyManager = propertyManager;
        this.name = name;
        this.value = value;
    }

    /**
     * Liveness uses pingBinder, as in the other property actions, and is false for a null manager,
     * so execute, which has no null check, can be skipped.
     */
    @Override
    public boolean isRemoteAlived() {
        return propertyManager != null && propertyManager.asBinder().pingBinder();
    }

    /**
     * Returns the manager's int result unchanged.
     */
    @Override
    public int execute() throws RemoteException {
        return propertyManager.setSettingsSecureValue(name, value);
    }
}
