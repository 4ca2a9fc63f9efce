/*
 * Binds an IExtSystemInfoManager to an ExtStringWrapper so that getAvailableMemory can be run
 * later as an Action. isRemoteAlived is false when the manager is null or its binder has died, and
 * it tests for null first so asBinder is never called on null.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getAvailableMemory(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetAvailableMemoryAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper availableMemory;

    public GetAvailableMemoryAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper availableMemory) {
        this.systemInfoManager = systemInfoManager;
        // The caller keeps this same wrapper and reads its value after execute returns.
        this.availableMemory = availableMemory;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return systemInfoManager.getAvailableMemory(availableMemory);
    }
}
