/*
 * Holds a system info manager and an out wrapper, and execute calls getMemoryTotal with that
 * wrapper and returns the int code unchanged. isRemoteAlived checks the manager for null before it
 * checks the binder.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getMemoryTotal(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetMemoryTotalAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper memoryTotal;

    public GetMemoryTotalAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper memoryTotal) {
        this.systemInfoManager = systemInfoManager;
        // The caller reads the total from this same wrapper once execute has returned.
        this.memoryTotal = memoryTotal;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getMemoryTotal(memoryTotal);
    }
}
