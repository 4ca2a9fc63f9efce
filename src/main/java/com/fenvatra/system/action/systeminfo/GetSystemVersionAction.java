/*
 * Runs IExtSystemInfoManager.getSystemVersion as an Action built from a manager and an
 * ExtStringWrapper. Both are stored once and reused. isRemoteAlived requires a non-null manager
 * with a live binder, and execute delegates directly to the remote method.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getSystemVersion(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetSystemVersionAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper systemVersion;

    public GetSystemVersionAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper systemVersion) {
        this.systemInfoManager = systemInfoManager;
        this.systemVersion = systemVersion;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null test guards the asBinder call; a dead binder also gives false.
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The remote int result is returned as is, and a RemoteException thrown by the call
        // reaches the caller.
        return systemInfoManager.getSystemVersion(systemVersion);
    }
}
