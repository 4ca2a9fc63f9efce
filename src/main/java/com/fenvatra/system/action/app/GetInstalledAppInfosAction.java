/*
 * Requests installed app records of one app type, passing the type and the caller's AppInfo list
 * to a single getInstalledAppInfos call.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.AppInfo;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getInstalledAppInfos(int, List)}
 */
@ApiLevel(1)
public class GetInstalledAppInfosAction implements Action {

    private final IExtAppManager appManager;

    /**
     * appType is forwarded with no range check. Being a primitive, it never trips the executor's
     * reflective null check.
     */
    private final int appType;

    private final List<AppInfo> appList;

    public GetInstalledAppInfosAction(IExtAppManager appManager, int appType, List<AppInfo> appList) {
        this.appManager = appManager;
        this.appType = appType;
        this.appList = appList;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getInstalledAppInfos(appType, appList);
    }
}
