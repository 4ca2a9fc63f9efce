/*
 * Forwards a long time value to the remote setSystemTime call as an Action and returns the remote
 * int unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

/**
 * 设置系统时间
 */
@ApiLevel(1)
public class SetSystemTimeAction implements Action {
	private final long time;
	private final IExtSettingManager settingManager;

	public SetSystemTimeAction(IExtSettingManager settingManager, long time) {
		this.settingManager = settingManager;
		// The value is stored with no range check, and its unit is whatever setSystemTime expects.
		this.time = time;
	}

	@Override
	public boolean isRemoteAlived() {
		// A null manager short-circuits to false before asBinder is called.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setSystemTime(time);
	}
}
