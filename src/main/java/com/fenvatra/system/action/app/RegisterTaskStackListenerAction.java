/*
 * Registers a task-stack callback with the remote app manager. execute wraps the local
 * ExtAppManager.TaskStackListener in a fresh binder stub and returns the remote int status. Later
 * task-to-front events reach the listener through that stub.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtRunningTaskInfo;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.IExtTaskStackListener;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.api.app.ExtAppManager;

@ApiLevel(1)
public class RegisterTaskStackListenerAction implements Action {
    private final IExtAppManager appManager;
    private final ExtAppManager.TaskStackListener taskStackListener;

    public RegisterTaskStackListenerAction(IExtAppManager appManager, ExtAppManager.TaskStackListener taskStackListener) {
        this.appManager = appManager;
        this.taskStackListener = taskStackListener;
    }

    @Override
    public boolean isRemoteAlived() {
        return appManager != null && appManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Each execute call builds a new stub, so running the same action twice registers two
        // distinct binder callbacks.
        return appManager.registerTaskStackListener(new IExtTaskStackListener.Stub() {
            @Override
            public void onTaskMovedToFront(ExtRunningTaskInfo taskInfo) throws RemoteException {
                // Incoming AIDL calls run on a binder thread, so the listener is called off the
                // main thread; it has no null check here and must be non-null.
                taskStackListener.onTaskMovedToFront(taskInfo);
            }
        });
    }
}
