/*
 * Wraps a single remote getAllWifiConfigurations call behind the Action interface. The list given
 * at construction is passed to that call, and its int result is returned unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtWifiConfiguration;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class GetAllWifiConfigurationsAction implements Action {
    private final IExtNetworkManager networkManager;
    private final List<ExtWifiConfiguration> configurations;

    public GetAllWifiConfigurationsAction(IExtNetworkManager manager,
                                          List<ExtWifiConfiguration> list) {
        networkManager = manager;
        configurations = list;
    }

    @Override
    public boolean isRemoteAlived() {
        // Unlike the isBinderAlive checks in the sibling actions, pingBinder sends a ping
        // transaction to the remote process, so this check is a round trip.
        return networkManager != null && networkManager.asBinder().pingBinder();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getAllWifiConfigurations(configurations);
    }
}
