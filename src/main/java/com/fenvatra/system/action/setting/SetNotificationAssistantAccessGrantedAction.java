/*
 * Passes a ComponentName and a granted flag to the remote setNotificationAssistantAccessGranted
 * call, packaged as an Action whose int result comes back unchanged.
 */
package com.fenvatra.system.action.setting;

import android.content.ComponentName;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetNotificationAssistantAccessGrantedAction implements Action {
	private final ComponentName assistant;
	private final boolean granted;
	private final IExtSettingManager settingManager;

	public SetNotificationAssistantAccessGrantedAction(IExtSettingManager settingManager,
			ComponentName assistant, boolean granted) {
		this.settingManager = settingManager;
		// The component reference is stored as given, and a null component is not rejected here.
		this.assistant = assistant;
		this.granted = granted;
	}
	
	@Override
	public boolean isRemoteAlived() {
		// Short-circuits on null so that asBinder runs only on a real manager, then checks that
		// the hosting process is alive. execute relies on the manager being non-null.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setNotificationAssistantAccessGranted(assistant, granted);
	}
}
