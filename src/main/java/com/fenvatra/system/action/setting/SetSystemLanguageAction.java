/*
 * Passes a language code, country code and script to the remote setSystemLanguage call as an
 * Action. The three strings are held unchanged and sent in that order.
 */
package com.fenvatra.system.action.setting;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetSystemLanguageAction implements Action {
	private final String languageCode;
	private final String countryCode;
	private final String script;

	private final IExtSettingManager settingManager;

	public SetSystemLanguageAction(IExtSettingManager settingManager, String languageCode,
			String countryCode, String script) {
		this.settingManager = settingManager;
		this.languageCode = languageCode;
		this.countryCode = countryCode;
		// None of the three strings is checked or normalised here, so null or empty values reach
		// the remote call as given.
		this.script = script;
	}

	@Override
	public boolean isRemoteAlived() {
		// This is false when the manager is null or its process is gone. execute dereferences the
		// manager without a check.
		return settingManager != null && settingManager.asBinder().isBinderAlive();
	}

	@Override
	public int execute() throws RemoteException {
		return settingManager.setSystemLanguage(languageCode, countryCode, script);
	}
}
