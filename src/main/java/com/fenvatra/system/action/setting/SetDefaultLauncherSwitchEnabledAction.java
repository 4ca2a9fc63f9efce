/*
 * Forwards an enable flag to the remote setDefaultLauncherSwitchEnabled call. The class extends
 * RemoteAction and passes it the manager's binder at construction.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetDefaultLauncherSwitchEnabledAction extends RemoteAction {
	private final boolean enable;
	private final IExtSettingManager settingManager;

	public SetDefaultLauncherSwitchEnabledAction(IExtSettingManager settingManager, boolean enable) {
		// A null manager gives RemoteAction a null binder instead of throwing here.
		super(settingManager != null ? settingManager.asBinder() : null);
		this.settingManager = settingManager;
		this.enable = enable;
	}

	@Override
	public int execute() throws RemoteException {
		// Returns the remote int unchanged and needs a non-null settingManager, since there is no
		// check.
		return settingManager.setDefaultLauncherSwitchEnabled(enable);
	}
}
