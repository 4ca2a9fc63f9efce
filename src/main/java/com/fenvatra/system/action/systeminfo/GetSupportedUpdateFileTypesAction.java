/*
 * Packages IExtSystemInfoManager.getSupportedUpdateFileTypes as an Action. The List given at
 * construction is the argument of every execute. isRemoteAlived checks that the manager is present
 * and that its binder is still alive.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getSupportedUpdateFileTypes(List)}
 */
@ApiLevel(1)
public class GetSupportedUpdateFileTypesAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    /**
     * The same List instance is handed to each remote call; this class never copies or clears it.
     */
    private final List<String> supportFileType;

    public GetSupportedUpdateFileTypesAction(IExtSystemInfoManager systemInfoManager, List<String> supportFileType) {
        this.systemInfoManager = systemInfoManager;
        this.supportFileType = supportFileType;
    }

    @Override
    public boolean isRemoteAlived() {
        // Evaluates to false for a null manager before asBinder could be reached.
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Forwards the list and returns the remote int result; RemoteException passes through.
        return systemInfoManager.getSupportedUpdateFileTypes(supportFileType);
    }
}
