/*
 * Forwards a caller-supplied Bundle list to the remote factoryResetExceptCustomerPkgs call as an
 * Action and returns the remote int as is.
 */
package com.fenvatra.system.action.setting;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

import java.util.List;

/**
 * 工厂重置排除客制化应用
 */
@ApiLevel(1)
public class FactoryResetExceptCustomerPkgsAction implements Action {
	private final IExtSettingManager settingManager;
	private final List<Bundle> apps;

	public FactoryResetExceptCustomerPkgsAction(IExtSettingManager settingManager,
			List<Bundle> outApps) {
		this.settingManager = settingManager;
		// The field keeps the caller's own list reference rather than a copy, so the list contents
		// at the time execute runs are what get passed.
		this.apps = outApps;
	}
	
	@Override
	public boolean isRemoteAlived() {
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		// The int result comes straight from the remote call, and transport failures propagate as
		// RemoteException rather than as a return code.
		return settingManager.factoryResetExceptCustomerPkgs(apps);
	}
}
