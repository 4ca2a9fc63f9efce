/*
 * Wraps one call that asks the IExtUIManager to show its default system alert dialog, holding the
 * dialog settings until execute forwards them unchanged and returns the manager's int result.
 */
package com.fenvatra.system.action.ui;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class DisplayDefDialogAction extends RemoteAction {
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private final String content;
    private final boolean showConfirmButton;
    private final String confirmText;
    private final IExtUIManager uiManager;

    public DisplayDefDialogAction(IExtUIManager uiManager, boolean cancelable, boolean canceledOnTouchOutside,
                                  String content, boolean showConfirmButton, String confirmText) {
        // A null manager is passed to the superclass as a null binder instead of failing here, but
        // execute still dereferences uiManager, so the action must not run with a null manager.
        super(uiManager != null ? uiManager.asBinder() : null);
        this.uiManager = uiManager;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.content = content;
        this.showConfirmButton = showConfirmButton;
        this.confirmText = confirmText;
    }

    @Override
    public int execute() throws RemoteException {
        return uiManager.displayDefaultSystemAlertDialog(cancelable, canceledOnTouchOutside,
                content, showConfirmButton, confirmText);
    }
}
