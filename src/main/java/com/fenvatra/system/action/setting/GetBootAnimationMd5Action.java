/*
 * Asks the remote setting manager for the boot animation MD5 by handing it a caller's
 * ExtStringWrapper. RemoteAction receives the manager's binder in place of a per-class liveness
 * check.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.RemoteAction;

@ApiLevel(4)
public class GetBootAnimationMd5Action extends RemoteAction {
	private final ExtStringWrapper value;
	private final IExtSettingManager settingManager;

	public GetBootAnimationMd5Action(IExtSettingManager settingManager, ExtStringWrapper value) {
		// A null manager passes a null binder up instead of failing on asBinder. execute still
		// dereferences settingManager, so it needs a non-null one.
		super(settingManager != null ? settingManager.asBinder() : null);
		this.settingManager = settingManager;
		this.value = value;
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.getBootAnimationMd5(value);
	}
}
