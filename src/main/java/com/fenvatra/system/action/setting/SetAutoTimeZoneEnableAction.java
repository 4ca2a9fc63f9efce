/*
 * Sends a boolean fixed at construction to the remote setAutoTimeZoneEnable call as an Action.
 * execute dereferences the manager directly, so it needs the non-null, live manager that
 * isRemoteAlived reports.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetAutoTimeZoneEnableAction implements Action {
	private final boolean enable;
	private final IExtSettingManager settingManager;

	public SetAutoTimeZoneEnableAction(IExtSettingManager settingManager, boolean enable) {
		this.settingManager = settingManager;
		this.enable = enable;
	}
	
	@Override
	public boolean isRemoteAlived() {
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		// The remote int is returned unchanged, and a failed transaction throws RemoteException
		// instead.
		return settingManager.setAutoTimeZoneEnable(enable);
	}
}
