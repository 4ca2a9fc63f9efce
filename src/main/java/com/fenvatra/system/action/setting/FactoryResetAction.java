/*
 * Packages a remote factoryReset call with a caller-chosen level as an Action: isRemoteAlived
 * checks for a live binder, and execute forwards the level untouched.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class FactoryResetAction implements Action {
	private final IExtSettingManager settingManager;
	private final int level;

	public FactoryResetAction(IExtSettingManager settingManager, int level) {
		this.settingManager = settingManager;
		this.level = level;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// Short-circuiting on null keeps asBinder from being called on a missing manager. execute
		// has no null check of its own, so it needs a non-null manager.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.factoryReset(level);
	}
}
