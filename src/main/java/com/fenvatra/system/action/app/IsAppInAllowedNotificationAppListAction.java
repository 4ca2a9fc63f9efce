/*
 * Asks about one package in the allowed notification app list by passing its name and an
 * ExtBooleanWrapper to the manager. It extends RemoteAction, to which it passes the manager's
 * binder or null.
 */
package com.fenvatra.system.action.app;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.RemoteAction;

/**
 * see {@link com.fenvatra.system.IExtAppManager#isAppInAllowedNotificationAppList(String, ExtBooleanWrapper)}
 */
@ApiLevel(1)
public class IsAppInAllowedNotificationAppListAction extends RemoteAction {

    private final IExtAppManager appManager;

    private final String packageName;

    private final ExtBooleanWrapper isExist;

    public IsAppInAllowedNotificationAppListAction(IExtAppManager appManager, String packageName, ExtBooleanWrapper isExist) {
        // The ternary avoids calling asBinder on a null manager. A null manager reaches the
        // superclass as a null binder instead of throwing here.
        super(appManager != null ? appManager.asBinder() : null);
        this.appManager = appManager;
        this.packageName = packageName;
        this.isExist = isExist;
    }


    @Override
    public int execute() throws RemoteException {
        return appManager.isAppInAllowedNotificationAppList(packageName, isExist);
    }
}
