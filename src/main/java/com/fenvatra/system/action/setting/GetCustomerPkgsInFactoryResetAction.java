/*
 * Forwards a caller's Bundle list to the remote getCustomerPkgsInFactoryReset call as an Action,
 * guarded by a check that the manager exists and its process is alive.
 */
package com.fenvatra.system.action.setting;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * 获取工厂重置客制化应用列表
 */
@ApiLevel(1)
public class GetCustomerPkgsInFactoryResetAction implements Action {
	private final IExtSettingManager settingManager;
	private final List<Bundle> apps;

	public GetCustomerPkgsInFactoryResetAction(IExtSettingManager settingManager,
			List<Bundle> apps) {
		this.settingManager = settingManager;
		// Stored by reference, so the list object the caller holds is the same one passed to the
		// remote call.
		this.apps = apps;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// isBinderAlive only reports whether the hosting process is up, and that process can still
		// die before execute runs.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.getCustomerPkgsInFactoryReset(apps);
	}
}
