/*
 * Holds a system info manager and an out wrapper, and execute calls getCPURate with them and
 * returns its int code. isRemoteAlived is false for a null manager or a dead binder, and the null
 * test comes before asBinder.
 */
package com.fenvatra.system.action.systeminfo;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.action.Action;

/**
 * see {@link com.fenvatra.system.IExtSystemInfoManager#getCPURate(ExtStringWrapper)}
 */
@ApiLevel(1)
public class GetCPURateAction implements Action {
    private final IExtSystemInfoManager systemInfoManager;
    private final ExtStringWrapper cpuRate;

    public GetCPURateAction(IExtSystemInfoManager systemInfoManager, ExtStringWrapper cpuRate) {
        this.systemInfoManager = systemInfoManager;
        this.cpuRate = cpuRate;
    }

    @Override
    public boolean isRemoteAlived() {
        return systemInfoManager != null && systemInfoManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // A RemoteException thrown by the call propagates to whoever runs the action.
        return systemInfoManager.getCPURate(cpuRate);
    }
}
