/*
 * Wraps getGmsIdentityInfo as an Action over the given IExtSystemInfoManager and ExtStringWrapper,
 * and execute returns the remote call's int code. isRemoteAlived is false when the manager is null
 * or its binder is not alive.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getGmsIdentityInfo(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetGmsIdentityInfoAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper info;

    public GetGmsIdentityInfoAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper info) {
        this.systemInfoManager = systemInfoManager;
        this.info = info;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A RemoteException from the binder call propagates to the caller and is not caught here.
        return systemInfoManager.getGmsIdentityInfo(info);
    }
}
