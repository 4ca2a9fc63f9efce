/*
 * Holds a system info manager and an out wrapper, and execute forwards getAvailableRom to that
 * manager and returns its int code as is. isRemoteAlived checks for null before asBinder, so a
 * missing manager gives false instead of an exception.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getAvailableRom(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetAvailableRomAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper availableRom;

    public GetAvailableRomAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper availableRom) {
        this.systemInfoManager = systemInfoManager;
        this.availableRom = availableRom;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // Any RemoteException from the binder call is passed to the caller, not caught here.
        return systemInfoManager.getAvailableRom(availableRom);
    }
}
