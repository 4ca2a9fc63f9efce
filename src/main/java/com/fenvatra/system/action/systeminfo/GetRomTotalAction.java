/*
 * Wraps getRomTotal as an Action over a stored IExtSystemInfoManager and ExtStringWrapper, and
 * execute returns the remote int code unchanged. isRemoteAlived is false when the manager is null
 * or its binder has died.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getRomTotal(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetRomTotalAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper romTotal;

    public GetRomTotalAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper romTotal) {
        this.systemInfoManager = systemInfoManager;
        this.romTotal = romTotal;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A RemoteException from this call is passed on to the caller and is not caught here.
        return systemInfoManager.getRomTotal(romTotal);
    }
}
