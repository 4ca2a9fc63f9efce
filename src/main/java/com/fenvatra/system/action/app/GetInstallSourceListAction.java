/*
 * Passes an input list of package names and the caller's ExtInstallSourceInfo list together to one
 * getInstallSourceList call on the app manager.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtInstallSourceInfo;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link IExtAppManager#getInstallSourceList(List, List)}
 */
@ApiLevel(1)
public class GetInstallSourceListAction implements Action {

    private final IExtAppManager appManager;

    private final List<String> packageList;

    private final List<ExtInstallSourceInfo> installSourceInfoList;

    public GetInstallSourceListAction(IExtAppManager appManager, List<String> packageList, List<ExtInstallSourceInfo> installSourceInfoList) {
        this.appManager = appManager;
        this.packageList = packageList;
        this.installSourceInfoList = installSourceInfoList;
    }

    @Override
    public boolean isRemoteAlived() {
        // This uses pingBinder, which sends a transaction to the remote process, while most
        // sibling actions use isBinderAlive. A false result makes the executor return
        // SERVICE_NOT_RUNNING.
        return appManager != null && appManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getInstallSourceList(packageList, installSourceInfoList);
    }
}
