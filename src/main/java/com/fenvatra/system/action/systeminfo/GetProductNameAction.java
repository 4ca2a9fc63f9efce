/*
 * Runs getProductName on a stored system info manager, passing the stored wrapper and returning
 * the int code as is. isRemoteAlived tests for null before asking whether the binder is alive, so
 * a missing manager gives false rather than an exception.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getProductName(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetProductNameAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper productName;

    public GetProductNameAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper productName) {
        this.systemInfoManager = systemInfoManager;
        // The wrapper is kept by reference, so the product name appears in the object the caller
        // holds.
        this.productName = productName;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getProductName(productName);
    }
}
