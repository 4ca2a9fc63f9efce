/*
 * Starts an OTA update through the update manager, passing the file list, options and id holder as
 * given, and bridges the service's callbacks to a local listener. execute builds an
 * IUpdateCallback stub whose three methods each forward to the matching method on the stored
 * listener, so start, progress and finish reach it in whatever order the service sends them.
 */
package com.fenvatra.system.action.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUpdateManager;
import com.fenvatra.system.IUpdateCallback;
import com.fenvatra.system.RemoteAction;
import com.fenvatra.system.UpdateResult;
import com.fenvatra.system.api.update.ExtUpdateManager;

import java.util.List;

@ApiLevel(1)
public class UpdateOTAAction extends RemoteAction {
    private final IExtUpdateManager updateManager;
    private final List<String> updateFiles;
    private final Bundle updateOptions;
    private final ExtUpdateManager.UpdateListener listener;
    private final ExtIntegerWrapper updateId;

    public UpdateOTAAction(IExtUpdateManager updateManager, List<String> updateFiles, Bundle updateOptions, ExtUpdateManager.UpdateListener listener, ExtIntegerWrapper updateId) {
        // A null manager gives the superclass a null binder instead of calling asBinder on null.
        super(updateManager != null ? updateManager.asBinder() : null);
        this.updateManager = updateManager;
        this.updateFiles = updateFiles;
        this.updateOptions = updateOptions;
        this.listener = listener;
        this.updateId = updateId;
    }

    @Override
    public int execute() throws RemoteException {
        // Each execute creates a new stub; the returned int comes straight from updateOTA, while
        // the UpdateResult arrives separately through onFinish.
        return updateManager.updateOTA(updateFiles, updateOptions, new IUpdateCallback.Stub() {
            @Override
            public void onStart() throws RemoteException {
                listener.onStart();
            }

            @Override
            public void onProgress(int progress) throws RemoteException {
                // The progress value goes to the listener unchanged, with no range check.
                listener.onProgress(progress);
            }

            @Override
            public void onFinish(UpdateResult result) throws RemoteException {
                listener.onFinish(result);
            }
        }, updateId);
    }

}
