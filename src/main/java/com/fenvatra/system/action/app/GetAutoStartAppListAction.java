/*
 * Passes the caller's Bundle list to the manager's getAutoStartAppList in one call, and is guarded
 * by a binder liveness check.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getAutoStartAppList(List)}
 */
@ApiLevel(1)
public class GetAutoStartAppListAction implements Action {

    private final IExtAppManager appManager;

    private final List<Bundle> appList;

    public GetAutoStartAppListAction(IExtAppManager appManager, List<Bundle> appList) {
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        // Because of @ApiLevel(1), a service that reports level 0 gets SERVER_VERSION_INCOMPATIBLE
        // even when this check passes, since 1 > 0.
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getAutoStartAppList(appList);
    }
}
