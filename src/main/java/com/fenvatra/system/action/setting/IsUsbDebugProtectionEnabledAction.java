/*
 * Runs the remote isUsbDebugProtectionEnabled query as an Action, passing the caller's
 * ExtBooleanWrapper and returning the remote int unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsUsbDebugProtectionEnabledAction implements Action {
	private final ExtBooleanWrapper isEnable;
	private final IExtSettingManager settingManager;

	public IsUsbDebugProtectionEnabledAction(IExtSettingManager settingManager,
			ExtBooleanWrapper outIsEnable) {
		this.settingManager = settingManager;
		// Holds the same wrapper object the caller passed in, not a copy.
		this.isEnable = outIsEnable;
	}

	@Override
	public boolean isRemoteAlived() {
		// Unlike the isBinderAlive checks used elsewhere in this package, pingBinder sends a call
		// to the remote side, so it also fails when the remote object cannot answer.
		return settingManager != null && settingManager.asBinder().pingBinder();
	}
	
	@Override
	public int execute() throws RemoteException {
		return settingManager.isUsbDebugProtectionEnabled(isEnable);
	}
}
