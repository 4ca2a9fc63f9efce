/*
 * Stand-in for the property sub-manager of the device's fenvatra_system service. Values live in
 * Robolectric's Settings.Global and Settings.Secure.
 */
package com.fenvatra.system.standin;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.IExtPropertyManager;

public class StandInPropertyManager extends IExtPropertyManager.Stub {
    private final ContentResolver resolver;

    StandInPropertyManager(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public int setSettingsGlobalValue(String name, String value) {
        Settings.Global.putString(resolver, name, value);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getSettingsGlobalValue(String name, ExtStringWrapper value) {
        value.value = Settings.Global.getString(resolver, name);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setSettingsSecureValue(String name, String value) {
        Settings.Secure.putString(resolver, name, value);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getSettingsSecureValue(String name, ExtStringWrapper value) {
        value.value = Settings.Secure.getString(resolver, name);
        return ErrorCode.SUCCESS;
    }
}
