/*
 * Hands a display id and an ExtPoint to the manager's getInitialDisplaySize on execute and returns
 * the int it gets back, without reading or changing the point itself.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtPoint;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class GetInitialDisplaySizeAction extends RemoteAction {
    private final int displayId;
    private final ExtPoint point;
    private final IExtUIManager uiManager;

    public GetInitialDisplaySizeAction(IExtUIManager uiManager, int displayId,
                                       ExtPoint point) {
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
        this.point = point;
    }

    @Override
    public int execute() throws RemoteException {
        // Throws NullPointerException if the action was built with a null manager.
        return uiManager.getInitialDisplaySize(displayId, point);
    }
}
