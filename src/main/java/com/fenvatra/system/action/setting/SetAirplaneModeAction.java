/*
 * Passes an airplane-mode flag to the remote setAirplaneMode call as an Action and returns the
 * remote int unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetAirplaneModeAction implements Action {
	private final boolean on;

	private final IExtSettingManager settingManager;

	public SetAirplaneModeAction(IExtSettingManager settingManager, boolean on) {
		this.settingManager = settingManager;
		this.on = on;
	}

	@Override
	public boolean isRemoteAlived() {
		// This is false for a null manager or a dead hosting process. execute lacks its own null
		// check, so it needs this to be true.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setAirplaneMode(on);
	}
}
