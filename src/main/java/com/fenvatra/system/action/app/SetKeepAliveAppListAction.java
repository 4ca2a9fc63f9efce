/*
 * Sends a string list as the keep-alive app list to the remote app manager and returns the remote
 * int status. isRemoteAlived checks for a null manager and a dead binder process.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class SetKeepAliveAppListAction implements Action {
    private final IExtAppManager appManager;
    private final List<String> appList;

    public SetKeepAliveAppListAction(IExtAppManager appManager, List<String> appList) {
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // The list is passed as given; this class does no deduplication or validation.
        return appManager.setKeepAliveAppList(appList);
    }
}
