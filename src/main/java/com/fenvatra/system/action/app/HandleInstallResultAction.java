/*
 * Forwards a result code and a Bundle of parameters to the manager's handleInstallResult call.
 * Because it extends RemoteAction, the executor calls the isRemoteAlived it inherits.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

/**
 * see {@link com.fenvatra.system.IExtAppManager#handleInstallResult(int, Bundle)}
 */
@ApiLevel(1)
public class HandleInstallResultAction extends RemoteAction {

    private final IExtAppManager appManager;

    private final int code;

    /**
     * params has no NonNull annotation, so a null Bundle passes the executor's reflective check
     * and is sent as is.
     */
    private final Bundle params;

    public HandleInstallResultAction(IExtAppManager appManager, int code, Bundle params) {
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.code = code;
        this.params = params;
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.handleInstallResult(code, params);
    }
}
