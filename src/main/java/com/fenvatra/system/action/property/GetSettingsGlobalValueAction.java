/*
 * Reads a global settings value by name through the extended property manager. The caller supplies
 * the ExtStringWrapper, and execute hands that same instance to the manager, so the caller should
 * keep its own reference to read whatever the call leaves there.
 */
package com.fenvatra.system.action.property;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPropertyManager;
import com.fenvatra.system.action.Action;

/**
 * 获取Global参数.
 */
@ApiLevel(1)
public class GetSettingsGlobalValueAction implements Action {
    private final IExtPropertyManager propertyManager;
    private final String name ;
    private final ExtStringWrapper value;
    public GetSettingsGlobalValueAction(IExtPropertyManager propertyManager, String name, ExtStringWrapper value) {
        this.propertyManager = propertyManager;
        this.name = name;
        this.value = value;
    }


    /**
     * Uses pingBinder rather than the isBinderAlive check used by the network and power actions,
     * and still returns false for a null manager.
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
        return propertyManager.getSettingsGlobalValue(name, value);
    }
}
