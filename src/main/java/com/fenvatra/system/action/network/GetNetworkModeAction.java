/*
 * Wraps a single remote getNetworkMode call. It extends RemoteAction instead of implementing
 * Action directly, so it defines no isRemoteAlived of its own.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class GetNetworkModeAction extends RemoteAction {
    private final IExtNetworkManager networkManager;
    private final ExtStringWrapper networkMode;

    public GetNetworkModeAction(IExtNetworkManager manager, ExtStringWrapper wrapper) {
        // The binder handed to RemoteAction is null when the manager is null, so the constructor
        // itself does not throw.
        super(manager != null ? manager.asBinder() : null);
        networkManager = manager;
        networkMode = wrapper;
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getNetworkMode(networkMode);
    }
}
