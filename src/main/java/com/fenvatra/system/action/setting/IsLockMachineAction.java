/*
 * Wraps the remote isLockMachine query as an Action: the caller's ExtBooleanWrapper goes to the
 * manager, and the remote int comes back unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class IsLockMachineAction implements Action {
	private final ExtBooleanWrapper locked;
	private final IExtSettingManager settingManager;

	public IsLockMachineAction(IExtSettingManager settingManager, ExtBooleanWrapper locked) {
		this.settingManager = settingManager;
		this.locked = locked;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// This is false when the manager is null or its binder's process has died. execute has no
		// null check of its own and needs this to be true.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.isLockMachine(locked);
	}
}
