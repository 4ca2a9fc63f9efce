/*
 * Queries the remote isPanelExpandEnabled setting as an Action, handing the manager a caller-owned
 * ExtBooleanWrapper and returning the remote int as is.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsPanelExpandEnabledAction implements Action {
	private final ExtBooleanWrapper enabled;
	private final IExtSettingManager settingManager;

	public IsPanelExpandEnabledAction(IExtSettingManager settingManager, ExtBooleanWrapper enabled) {
		this.settingManager = settingManager;
		this.enabled = enabled;
	}

	@Override
	public boolean isRemoteAlived() {
		// The && short-circuits, so asBinder is reached only for a non-null manager. isBinderAlive
		// then reports whether the remote process is still running.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.isPanelExpandEnabled(enabled);
	}
}
