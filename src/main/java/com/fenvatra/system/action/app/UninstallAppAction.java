/*
 * Uninstalls one package through the remote app manager and reports the outcome asynchronously.
 * execute returns the remote int status at once, while success or failure arrives later through a
 * binder stub that relays to the optional ExtAppManager.UninstallListener.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.IUninstallObserver;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.api.app.ExtAppManager;

@ApiLevel(1)
public class UninstallAppAction implements Action {
    private final IExtAppManager appManager;
    private final String packageName;
    private final ExtAppManager.UninstallListener listener;

    public UninstallAppAction(IExtAppManager appManager, String packageName, ExtAppManager.UninstallListener listener) {
        this.appManager = appManager;
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A new observer stub is created per execute, so each uninstall request gets its own
        // callback object.
        return appManager.uninstallApp(packageName, new IUninstallObserver.Stub() {
            @Override
            public void onSuccess(String packageName) throws RemoteException {
                // A null listener is allowed; the callback then does nothing, and the result is
                // dropped.
                if (listener != null) {
                    listener.onSuccess(packageName);
                }
            }

            @Override
            public void onFail(int reason, String packageName) throws RemoteException {
                if (listener != null) {
                    listener.onFail(reason, packageName);
                }
            }
        });
    }
}
