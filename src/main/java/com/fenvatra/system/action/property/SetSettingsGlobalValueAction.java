/*
 * Writes a name and value pair into the global settings through the extended property manager;
 * both strings are stored at construction and sent as is.
 */
package com.fenvatra.system.action.property;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPropertyManager;
import com.fenvatra.system.action.Action;

/**
 * 设置Global参数.
 */
@ApiLevel(1)
public class SetSettingsGlobalValueAction implements Action {
    private final IExtPropertyManager propertyManager;
    private final String name ;
    private final String value;
    public SetSettingsGlobalValueAction(IExtPropertyManager propertyManager, String name, String value) {
        this.propertyManager = propertyManager;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns false for a null manager, which matters because execute dereferences the manager
     * without checking.
     */
    @Override
    public boolean isRemoteAlived() {
        return propertyManager != null && propertyManager.asBinder().pingBinder();
    }

    /**
     * Returns the manager's int status; a failed binder call throws RemoteException rather than
     * returning a code.
     */
    @Override
    public int execute() throws RemoteException {
        return propertyManager.setSettingsGlobalValue(name, value);
    }
}
