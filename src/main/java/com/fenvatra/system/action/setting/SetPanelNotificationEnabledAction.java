/*
 * Sends an int type together with an enable flag to the remote setPanelNotificationEnabled call as
 * an Action.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetPanelNotificationEnabledAction implements Action {
	private final boolean enable;
	private final int type;

	private final IExtSettingManager settingManager;

	public SetPanelNotificationEnabledAction(IExtSettingManager settingManager, int type,
			boolean enable) {
		this.settingManager = settingManager;
		// The type value is not range-checked here, so any int is passed through.
		this.type = type;
		this.enable = enable;
	}

	@Override
	public boolean isRemoteAlived() {
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		// Returns the remote int as is, and a failed transaction throws RemoteException.
		return settingManager.setPanelNotificationEnabled(type, enable);
	}
}
