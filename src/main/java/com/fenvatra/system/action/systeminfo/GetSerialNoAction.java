/*
 * Wraps one call to IExtSystemInfoManager.getSerialNo as an Action. The manager and the
 * ExtStringWrapper are captured at construction. isRemoteAlived reports whether the manager exists
 * and its binder is alive, and execute hands the wrapper to the remote call.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getSerialNo(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetSerialNoAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper serialNo;

    public GetSerialNoAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper serialNo) {
        this.systemInfoManager = systemInfoManager;
        this.serialNo = serialNo;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null check comes first, so asBinder is never called on a missing manager.
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Returns the remote method's int result unchanged; a RemoteException from the binder call
        // propagates to the caller.
        return systemInfoManager.getSerialNo(serialNo);
    }
}
