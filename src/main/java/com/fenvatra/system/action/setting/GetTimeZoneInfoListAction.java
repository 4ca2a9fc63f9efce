/*
 * Runs the remote getTimeZoneInfoList query as an Action, passing along a caller-owned
 * ExtTimeZoneInfo list and returning the remote status int as is.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ExtTimeZoneInfo;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

import java.util.List;

@ApiLevel(1)
public class GetTimeZoneInfoListAction implements Action {
	private final IExtSettingManager settingManager;
	private final List<ExtTimeZoneInfo> timeZoneInfoList;

	public GetTimeZoneInfoListAction(IExtSettingManager settingManager,
			List<ExtTimeZoneInfo> timeZoneInfoList) {
		this.settingManager = settingManager;
		// Kept as the caller's reference, not copied, so the caller and this action share one list
		// object.
		this.timeZoneInfoList = timeZoneInfoList;
	}

	@Override
	public boolean isRemoteAlived() {
		// A null manager makes this false without touching asBinder.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.getTimeZoneInfoList(timeZoneInfoList);
	}
}
