/*
 * Asks the remote manager to set a default launcher by package name with a goHome flag. The class
 * builds on RemoteAction, which gets the manager's binder, or null, in the constructor.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class SetDefaultLauncherAction extends RemoteAction {
	private final String packageName;
	private final boolean goHome;
	private final IExtSettingManager settingManager;

	public SetDefaultLauncherAction(IExtSettingManager settingManager, String packageName, boolean goHome) {
		// Avoids calling asBinder on a null manager. execute still needs a non-null manager, since
		// it has no check.
		super(settingManager != null ? settingManager.asBinder() : null);
		this.settingManager = settingManager;
		this.packageName = packageName;
		this.goHome = goHome;
	}

	@Override
	public int execute() throws RemoteException {
		// Both values go through unchanged, and the remote int is returned as is.
		return settingManager.setDefaultLauncher(packageName, goHome);
	}
}
