/*
 * Wraps a single remote getTelephonyCellInfo call behind the Action interface. The CellInfo list
 * given at construction is passed to that call, and its int result is returned unchanged.
 */
package com.fenvatra.system.action.network;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.CellInfo;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class GetTelephonyCellInfoAction implements Action {
    private final IExtNetworkManager networkManager;
    private final List<CellInfo> cellInfoList;

    public GetTelephonyCellInfoAction(IExtNetworkManager manager,
                                      List<CellInfo> list) {
        networkManager = manager;
        cellInfoList = list;
    }

    @Override
    public boolean isRemoteAlived() {
        // isBinderAlive checks the state of the remote binder's process; a null manager
        // short-circuits to false.
        return networkManager != null && networkManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return networkManager.getTelephonyCellInfo(cellInfoList);
    }
}
