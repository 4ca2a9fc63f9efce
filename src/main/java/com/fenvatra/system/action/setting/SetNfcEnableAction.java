/*
 * Sends an NFC enable flag to the remote setNfcEnable call. RemoteAction is given the manager's
 * binder, or null when there is no manager.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(2)
public class SetNfcEnableAction extends RemoteAction {
	private final boolean enabled;
	private final IExtSettingManager settingManager;

	public SetNfcEnableAction(IExtSettingManager settingManager, boolean enabled) {
		super(settingManager != null ? settingManager.asBinder() : null);
		this.settingManager = settingManager;
		this.enabled = enabled;
	}
	
	@Override
	public int execute() throws RemoteException {
		// Dereferences settingManager without a check, so it needs a non-null manager.
		return settingManager.setNfcEnable(enabled);
	}
}
