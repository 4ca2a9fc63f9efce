/*
 * Forwards a display id and a caller's List of strings to the manager's getSupportDisplaySize and
 * returns its int result; the list reference is stored as given, with no copy or null check.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

import java.util.List;

@ApiLevel(1)
public class GetSupportDisplaySizeAction extends RemoteAction {
    private final int displayId;
    private final List<String> supportList;
    private final IExtUIManager uiManager;

    public GetSupportDisplaySizeAction(IExtUIManager uiManager, int displayId, List<String> supportList) {
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.displayId = displayId;
        this.supportList = supportList;
    }

    @Override
    public int execute() throws RemoteException {
        // The list is not inspected here before or after the manager call.
        return uiManager.getSupportDisplaySize(displayId, supportList);
    }
}
