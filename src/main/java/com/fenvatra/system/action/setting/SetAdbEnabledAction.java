/*
 * Forwards an ADB on/off flag to the remote setAdbEnabled call as an Action, checking liveness
 * with a ping rather than a process check.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

/**
 * 设置 ADB
 */
@ApiLevel(1)
public class SetAdbEnabledAction implements Action {
	private final boolean enabled;
	private final IExtSettingManager settingManager;

	public SetAdbEnabledAction(IExtSettingManager settingManager, boolean enabled) {
		this.settingManager = settingManager;
		this.enabled = enabled;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// pingBinder makes a round trip to the remote object, and a null manager short-circuits to
		// false first.
		return settingManager != null && settingManager.asBinder().pingBinder();
	}

	@Override
	public int execute() throws RemoteException {
		// Returns the remote int as is, and transport failures come out as RemoteException.
		return settingManager.setAdbEnabled(enabled);
	}
}
