/*
 * Wraps getCpuid as an Action over a stored IExtSystemInfoManager and ExtStringWrapper, with
 * execute returning the remote int code unchanged. isRemoteAlived checks the manager for null
 * before it checks the binder.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getCpuid(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetCpuidAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper cpuid;

    public GetCpuidAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper cpuid) {
        this.systemInfoManager = systemInfoManager;
        // The caller reads the result from this same wrapper after execute returns.
        this.cpuid = cpuid;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getCpuid(cpuid);
    }
}
