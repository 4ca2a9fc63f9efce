/*
 * Wraps unlockMachine of an IExtSettingManager as an Action. isRemoteAlived reports whether the
 * held manager is non-null and its binder is alive, and execute forwards the call and returns its
 * int code unchanged.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class UnlockMachineAction implements Action {
	private final IExtSettingManager settingManager;

	public UnlockMachineAction(IExtSettingManager settingManager) {
		this.settingManager = settingManager;
	}

	@Override
	public boolean isRemoteAlived() {
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.unlockMachine();
	}
}
