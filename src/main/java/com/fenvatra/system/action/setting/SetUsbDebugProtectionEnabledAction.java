/*
 * Forwards an enable flag to the remote setUsbDebugProtectionEnabled call as an Action and returns
 * the remote int unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetUsbDebugProtectionEnabledAction implements Action {
	private final boolean enable;
	private final IExtSettingManager settingManager;

	public SetUsbDebugProtectionEnabledAction(IExtSettingManager settingManager, boolean enable) {
		this.settingManager = settingManager;
		this.enable = enable;
	}

	@Override
	public boolean isRemoteAlived() {
		// Uses pingBinder, which calls into the remote object, rather than the process-only
		// isBinderAlive check used elsewhere in this package. A null manager short-circuits to
		// false.
		return settingManager != null && settingManager.asBinder().pingBinder();
	}
	
	@Override
	public int execute() throws RemoteException {
		return settingManager.setUsbDebugProtectionEnabled(enable);
	}
}
