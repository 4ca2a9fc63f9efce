/*
 * Adapts getSystemBuildType on IExtSystemInfoManager to the Action interface. It keeps the manager
 * and an ExtStringWrapper fixed from the constructor. isRemoteAlived tests for a present manager
 * whose binder is alive, and execute runs the remote call once per invocation.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getSystemBuildType(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetSystemBuildTypeAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper buildType;

    public GetSystemBuildTypeAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper buildType) {
        this.systemInfoManager = systemInfoManager;
        this.buildType = buildType;
    }

    @Override
    public boolean isRemoteAlived() {
        // False when the manager is null; otherwise it is the binder's own liveness answer.
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Passes the wrapper to the remote call and returns its int result untouched.
        return systemInfoManager.getSystemBuildType(buildType);
    }
}
