/*
 * Applies a configuration to one named Ethernet interface through the extended network manager.
 * The interface name and config object are kept by reference from the constructor and sent
 * unchanged when execute runs.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.IfaceConfig;
import com.fenvatra.system.action.Action;

/**
 * 设置以太网接口参数.
 */
@ApiLevel(1)
public class SetEthernetIfaceConfigAction implements Action {
    private final IExtNetworkManager networkManager;
    private final String iface;
    private final IfaceConfig ifaceConfig;

    public SetEthernetIfaceConfigAction(IExtNetworkManager ntwManager, String iface, IfaceConfig ifaceConfig) {
        this.networkManager = ntwManager;
        this.iface = iface;
        this.ifaceConfig = ifaceConfig;
    }

    /**
     * Check this before execute, because execute dereferences the manager without a null test.
     */
    @Override
    public boolean isRemoteAlived() {
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    /**
     * Returns the manager's int status; failures of the binder call propagate as RemoteException.
     */
    @Override
    public int execute() throws RemoteException {
        return networkManager.setEthernetIfaceConfig(iface, ifaceConfig);
    }
}
