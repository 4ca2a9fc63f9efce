/*
 * Forwards the caller's boolean to the remote setAutoTimeEnable call as an Action. The flag is
 * fixed at construction, so each instance always sends the same value.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetAutoTimeEnableAction implements Action {
	private final boolean enable;
	private final IExtSettingManager settingManager;

	public SetAutoTimeEnableAction(IExtSettingManager settingManager, boolean enable) {
		this.settingManager = settingManager;
		this.enable = enable;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// Short-circuits on null, so asBinder is only called on a real manager, then checks that
		// its process is alive.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setAutoTimeEnable(enable);
	}
}
