/*
 * Binds an IExtSystemInfoManager to an ExtStringWrapper, and execute forwards getPlatformName with
 * that wrapper and returns its int code. isRemoteAlived gives false for a null manager or a dead
 * binder, and it tests for null first.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getPlatformName(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetPlatformNameAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper platformName;

    public GetPlatformNameAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper platformName) {
        this.systemInfoManager = systemInfoManager;
        this.platformName = platformName;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The action does not handle a RemoteException, which reaches whoever runs it.
        return systemInfoManager.getPlatformName(platformName);
    }
}
