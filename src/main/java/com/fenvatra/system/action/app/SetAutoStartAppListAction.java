/*
 * Sends a list of Bundle entries as the auto-start app list to the remote app manager.
 * isRemoteAlived reports whether the manager exists and its process is alive; execute forwards the
 * list and returns the remote int status.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class SetAutoStartAppListAction implements Action {
    private final IExtAppManager appManager;
    private final List<Bundle> appList;

    public SetAutoStartAppListAction(IExtAppManager appManager, List<Bundle> appList) {
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // No filtering happens here; the remote side decides what an empty list means.
        return appManager.setAutoStartAppList(appList);
    }
}
