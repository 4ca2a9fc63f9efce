/*
 * Wraps the argument-free remote resetBootAnimation call as an Action and returns its int result
 * unchanged, once the manager is known to be present and alive.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class ResetBootAnimationAction implements Action {
	private final IExtSettingManager settingManager;

	public ResetBootAnimationAction(IExtSettingManager settingManager) {
		this.settingManager = settingManager;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// A null manager yields false without calling asBinder.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.resetBootAnimation();
	}
}
