/*
 * Sets the preferred APN through the extended network manager. Unlike the sibling actions, it does
 * not override isRemoteAlived and hands the manager's binder to RemoteAction instead.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtApnInfo;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.RemoteAction;

/**
 * 设置TELEPHONY默认的首选APN.
 */
@ApiLevel(2)
public class SetTelephonyPreferredAPNAction extends RemoteAction {
    private final IExtNetworkManager networkManager;
    private final ExtApnInfo apnInfo;
    public SetTelephonyPreferredAPNAction(IExtNetworkManager ntwManager, ExtApnInfo apnInfo) {
        // A null manager yields a null binder rather than a NullPointerException during
        // construction.
        super(ntwManager == null ? null : ntwManager.asBinder());
        this.networkManager = ntwManager;
        this.apnInfo = apnInfo;
    }

    @Override
    public int execute() throws RemoteException {
        // Dereferences the manager directly, so it fails if the manager was null.
        return networkManager.setTelephonyPreferredAPN(apnInfo);
    }
}
