/*
 * Reads a secure settings value by name through the extended property manager. It hands the
 * caller's ExtStringWrapper instance to the call unchanged, so the caller can inspect that
 * instance afterwards.
 */
package com.fenvatra.system.action.property;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtPropertyManager;
import com.fenvatra.system.action.Action;

/**
 * 获取android.provider.Settings.Secure参数.
 */
@ApiLevel(1)
public class GetSettingsSecureValueAction implements Action {
    private final IExtPropertyManager propertyManager;
    private final String name ;
    private final ExtStringWrapper value;
    public GetSettingsSecureValueAction(IExtPropertyManager propertyManager, String name, ExtStringWrapper value) {
        this.propertyManager = propertyManager;
        this.name = name;
        this.value = value;
    }

    /**
     * pingBinder asks the remote object whether it still exists; false also comes back for a null
     * manager without touching the binder.
     */
    @Override
    public boolean isRemoteAlived() {
        return propertyManager != null && propertyManager.asBinder().pingBinder();
    }

    /**
     * Returns the manager's int result unchanged; a failed transaction throws RemoteException.
     */
    @Override
    public int execute() throws RemoteException {
        return propertyManager.getSettingsSecureValue(name, value);
    }
}
