/*
 * Sends a caller-given password string to the remote lockMachine call as an Action. execute does
 * not check for a null manager, so it needs isRemoteAlived to be true.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class LockMachineAction implements Action {
	private final String password;

	private final IExtSettingManager settingManager;

	public LockMachineAction(IExtSettingManager settingManager, String inPassword) {
		this.settingManager = settingManager;
		this.password = inPassword;
	}

	@Override
	public boolean isRemoteAlived() {
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		// The password is forwarded exactly as given, so null or empty strings reach the remote
		// call unchanged.
		return settingManager.lockMachine(password);
	}
}
