/*
 * Sends a time zone id string to the remote setTimeZone call as an Action and returns the remote
 * int unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetTimeZoneAction implements Action {
	private final String timeZoneId;

	private final IExtSettingManager settingManager;
	
	public SetTimeZoneAction(IExtSettingManager settingManager, String timeZoneId) {
		this.settingManager = settingManager;
		// The id is not validated here, so null, empty or unknown ids are forwarded as given.
		this.timeZoneId = timeZoneId;
	}

	@Override
	public boolean isRemoteAlived() {
		// This is false for a null manager or a dead hosting process.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setTimeZone(timeZoneId);
	}
}
