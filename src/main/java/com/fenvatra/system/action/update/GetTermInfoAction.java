/*
 * Wraps one getTermInfo call on the update manager as a RemoteAction; execute passes the stored
 * string wrapper and returns the service's int unchanged.
 */
package com.fenvatra.system.action.update;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUpdateManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class GetTermInfoAction extends RemoteAction {
    private final IExtUpdateManager updateManager;
    private final ExtStringWrapper swInfo;

    public GetTermInfoAction(IExtUpdateManager updateManager, ExtStringWrapper swInfo) {
        // A null manager gives the superclass a null binder instead of calling asBinder on null.
        super(updateManager != null ? updateManager.asBinder() : null);
        this.updateManager = updateManager;
        this.swInfo = swInfo;
    }

    @Override
    public int execute() throws RemoteException {
        return updateManager.getTermInfo(swInfo);
    }

}
