/*
 * Binds an IExtSystemInfoManager to an ExtStringWrapper, and execute forwards getCustomerSN with
 * that wrapper and returns the int code as is. isRemoteAlived is false when the manager is missing
 * or its binder has died.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getCustomerSN(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetCustomerSNAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper customerSN;

    public GetCustomerSNAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper customerSN) {
        this.systemInfoManager = systemInfoManager;
        this.customerSN = customerSN;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Any RemoteException from this call is left to the caller to handle.
        return systemInfoManager.getCustomerSN(customerSN);
    }
}
