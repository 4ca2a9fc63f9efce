/*
 * Passes a zip file path string to the remote setCustomBootAnimation call as an Action and returns
 * the remote int unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetCustomBootAnimationAction implements Action {
	private final String zipPath;
	private final IExtSettingManager settingManager;

	public SetCustomBootAnimationAction(IExtSettingManager settingManager, String zipPath) {
		this.settingManager = settingManager;
		// The path is not checked here, so null or empty values are forwarded as is.
		this.zipPath = zipPath;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// This is false for a null manager or one whose hosting process has died.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setCustomBootAnimation(zipPath);
	}
}
