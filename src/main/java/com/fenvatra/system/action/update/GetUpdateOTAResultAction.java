/*
 * Captures an update id and an UpdateResult, then on execute asks the update manager for that
 * update's OTA result and returns its status int as is.
 */
package com.fenvatra.system.action.update;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUpdateManager;
import com.fenvatra.system.RemoteAction;
import com.fenvatra.system.UpdateResult;

@ApiLevel(1)
public class GetUpdateOTAResultAction extends RemoteAction {
    private final IExtUpdateManager updateManager;
    private final int updateId;
    private final UpdateResult updateResult;

    public GetUpdateOTAResultAction(IExtUpdateManager updateManager, int updateId, UpdateResult updateResult) {
        // A null manager yields a null binder for the superclass rather than calling asBinder on
        // null.
        super(updateManager != null ? updateManager.asBinder() : null);
        this.updateManager = updateManager;
        this.updateId = updateId;
        this.updateResult = updateResult;
    }

    @Override
    public int execute() throws RemoteException {
        // updateId is not checked, so any int, zero or negative included, reaches the service.
        return updateManager.getUpdateOTAResult(updateId, updateResult);
    }

}
