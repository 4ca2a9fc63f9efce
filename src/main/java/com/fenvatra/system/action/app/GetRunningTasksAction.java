/*
 * Passes maxNum and the caller's String list to the manager's getRunningTasks. Construction hands
 * RemoteAction the manager's binder, or null when there is no manager.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getRunningTasks(int, List)}
 */
@ApiLevel(1)
public class GetRunningTasksAction extends RemoteAction {

    private final IExtAppManager appManager;

    /**
     * maxNum is forwarded without any check, so zero or negative values reach the manager
     * unchanged.
     */
    private final int maxNum;

    private final List<String> appList;

    public GetRunningTasksAction(IExtAppManager appManager, int maxNum, List<String> appList) {
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.maxNum = maxNum;
        this.appList = appList;
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getRunningTasks(maxNum, appList);
    }
}
