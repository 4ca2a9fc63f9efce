/*
 * Asks the remote app manager to start a service named by package and class strings, returning its
 * int status. Liveness comes from RemoteAction, built with the manager's binder or null.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class StartServiceAction extends RemoteAction {
    private final IExtAppManager appManager;
    private final String packageName;
    private final String className;

    public StartServiceAction(IExtAppManager appManager, String packageName, String className) {
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public int execute() throws RemoteException {
        // Precondition: appManager is non-null; the strings are not checked here.
        return appManager.startService(packageName, className);
    }
}
