/*
 * Hands the caller's String list to the manager's getAllowedNotificationAppList call. It extends
 * RemoteAction instead of implementing Action directly.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getAllowedNotificationAppList(List)}
 */
@ApiLevel(1)
public class GetAllowedNotificationAppListAction extends RemoteAction {

    private final IExtAppManager appManager;

    private final List<String> appList;

    public GetAllowedNotificationAppListAction(IExtAppManager appManager, List<String> appList) {
        // The ternary gives the superclass null instead of calling asBinder on a null manager,
        // which would throw while the action is being built.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.appList = appList;
    }


    @Override
    public int execute() throws RemoteException {
        return appManager.getAllowedNotificationAppList(appList);
    }
}
