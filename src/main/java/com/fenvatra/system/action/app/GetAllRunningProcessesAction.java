/*
 * Passes a caller-supplied RunningProcessInfo list to the app manager's getAllRunningProcesses
 * call and returns its status code unchanged.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RunningProcessInfo;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtAppManager#getAllRunningProcesses(List)}
 */
@ApiLevel(1)
public class GetAllRunningProcessesAction implements Action {

    private final IExtAppManager appManager;

    /**
     * This field has no NonNull annotation, so the executor's reflective null scan skips it and a
     * null list reaches the manager as is.
     */
    private final List<RunningProcessInfo> infoList;

    public GetAllRunningProcessesAction(IExtAppManager appManager, List<RunningProcessInfo> infoList) {
        this.appManager = appManager;
        this.infoList = infoList;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.getAllRunningProcesses(infoList);
    }
}
