/*
 * Checks the remote NFC setting through isNfcEnabled, passing a caller's ExtBooleanWrapper.
 * Liveness handling is left to RemoteAction, which receives the manager's binder or null.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(2)
public class IsNfcEnabledAction extends RemoteAction {
	private final ExtBooleanWrapper enabled;
	private final IExtSettingManager settingManager;

	public IsNfcEnabledAction(IExtSettingManager settingManager, ExtBooleanWrapper enabled) {
		// Construction succeeds with a null manager, but execute dereferences it and needs it
		// non-null.
		super(settingManager != null ? settingManager.asBinder() : null);
		this.settingManager = settingManager;
		this.enabled = enabled;
	}
	
	@Override
	public int execute() throws RemoteException {
		return settingManager.isNfcEnabled(enabled);
	}
}
