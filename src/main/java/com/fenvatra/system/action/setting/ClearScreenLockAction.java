/*
 * Wraps a single remote clearScreenLock call on an IExtSettingManager as an Action and returns the
 * remote int result unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class ClearScreenLockAction implements Action {
	private final IExtSettingManager settingManager;

	public ClearScreenLockAction(IExtSettingManager settingManager) {
		this.settingManager = settingManager;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// pingBinder makes a round trip to the remote object, so this is false when the manager is
		// null or its process cannot answer.
		return settingManager != null && settingManager.asBinder().pingBinder();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.clearScreenLock();
	}
}
