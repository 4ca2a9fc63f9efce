/*
 * Queries the remote isDefaultLauncherSwitchEnabled flag through a caller-supplied
 * ExtBooleanWrapper. The class builds on RemoteAction, which is handed the manager's binder in the
 * constructor.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(1)
public class IsDefaultLauncherSwitchEnabledAction extends RemoteAction {
	private final ExtBooleanWrapper isEnable;
	private final IExtSettingManager settingManager;

	public IsDefaultLauncherSwitchEnabledAction(IExtSettingManager settingManager, ExtBooleanWrapper isEnable) {
		// The ternary keeps a null manager from throwing during construction, and RemoteAction
		// then gets null.
		super(settingManager != null ? settingManager.asBinder() : null);
		this.settingManager = settingManager;
		this.isEnable = isEnable;
	}
	
	@Override
	public int execute() throws RemoteException {
		// There is no null check here, so execute needs a non-null settingManager.
		return settingManager.isDefaultLauncherSwitchEnabled(isEnable);
	}
}
