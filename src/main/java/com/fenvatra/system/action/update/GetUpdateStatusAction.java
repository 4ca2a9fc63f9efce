/*
 * Defers a getUpdateStatus call: the constructor stores the manager and an ExtUpdateStatus, and
 * execute hands that same object to the manager and returns its int.
 */
package com.fenvatra.system.action.update;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtUpdateStatus;
import com.fenvatra.system.IExtUpdateManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class GetUpdateStatusAction extends RemoteAction {
    private final IExtUpdateManager updateManager;
    private final ExtUpdateStatus updateStatus;

    public GetUpdateStatusAction(IExtUpdateManager updateManager, ExtUpdateStatus updateStatus) {
        // A null manager gives the superclass a null binder instead of calling asBinder on null.
        super(updateManager != null ? updateManager.asBinder() : null);
        this.updateManager = updateManager;
        this.updateStatus = updateStatus;
    }

    @Override
    public int execute() throws RemoteException {
        // Every execute makes a fresh remote call with the same status object.
        return updateManager.getUpdateStatus(updateStatus);
    }

}
