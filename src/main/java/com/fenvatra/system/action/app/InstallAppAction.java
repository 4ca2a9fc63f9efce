/*
 * Starts an APK install through the manager's installApp call, wrapping the caller's
 * InstallListener in a new IInstallObserver stub so the remote side can report back. The int
 * returned is the status of the installApp call itself, while success or failure for a package
 * comes through the observer's onSuccess and onFail callbacks.
 */
package com.fenvatra.system.action.app;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.IInstallObserver;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.api.app.ExtAppManager;

/**
 * see {@link com.fenvatra.system.IExtAppManager#installApp(String, Bundle, IInstallObserver)}
 */
@ApiLevel(1)
public class InstallAppAction implements Action {

    private final IExtAppManager appManager;

    private final String apkPath;

    private final Bundle options;

    /**
     * This may be null: each callback checks it first, so an install can run with no listener.
     */
    private final ExtAppManager.InstallListener listener;

    public InstallAppAction(IExtAppManager appManager, String apkPath, Bundle options, ExtAppManager.InstallListener listener) {
        this.appManager = appManager;
        this.apkPath = apkPath;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A new Stub is created on each execute, so every install gets its own observer bound to
        // this action's listener.
        return appManager.installApp(apkPath, options, new IInstallObserver.Stub() {
            @Override
            public void onSuccess(String packageName) throws RemoteException {
                if (listener != null) {
                    listener.onSuccess(packageName);
                }
            }

            @Override
            public void onFail(int error, String packageName) throws RemoteException {
                // The error code and package name are passed to the listener unchanged. Neither
                // callback body throws, even though both declare RemoteException.
                if (listener != null) {
                    listener.onFail(error, packageName);
                }
            }
        });
    }
}
