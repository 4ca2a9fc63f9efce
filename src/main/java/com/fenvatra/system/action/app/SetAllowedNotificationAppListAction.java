/*
 * Sends a string list as the allowed-notification app list to the remote app manager. Liveness
 * checking comes from RemoteAction, which receives the manager's binder.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

import java.util.List;

@ApiLevel(1)
public class SetAllowedNotificationAppListAction extends RemoteAction {
    private final IExtAppManager appManager;
    private final List<String> appList;

    public SetAllowedNotificationAppListAction(IExtAppManager appManager, List<String> appList) {
        // Hands null to RemoteAction when the manager is null, so construction does not fail on
        // asBinder; execute still needs a non-null manager.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.appList = appList;
    }

    @Override
    public int execute() throws RemoteException {
        return appManager.setAllowedNotificationAppList(appList);
    }
}
