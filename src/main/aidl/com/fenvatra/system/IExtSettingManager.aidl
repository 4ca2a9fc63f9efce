package com.fenvatra.system;

import android.content.ComponentName;
import android.os.Bundle;
import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtTimeZoneInfo;

/**
 * Setting sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtSettingManager {
    int setAirplaneMode(boolean on);
    int setSystemTime(long time);
    int factoryReset(int level);
    int setCustomBootAnimation(String zipPath);
    int resetBootAnimation();
    int isPanelExpandEnabled(out ExtBooleanWrapper enabled);
    int setPanelExpandEnabled(boolean enable);
    int setPanelNotificationEnabled(int type, boolean enable);
    int factoryResetExceptCustomerPkgs(in List<Bundle> apps);
    int getCustomerPkgsInFactoryReset(out List<Bundle> apps);
    int lockMachine(String password);
    int unlockMachine();
    int isLockMachine(out ExtBooleanWrapper locked);
    int setSystemLanguage(String languageCode, String countryCode, String script);
    int setAutoTimeZoneEnable(boolean enable);
    int setAutoTimeEnable(boolean enable);
    int setTimeZone(String timeZoneId);
    int getTimeZoneInfoList(out List<ExtTimeZoneInfo> timeZoneInfoList);
    int setNotificationAssistantAccessGranted(in ComponentName assistant, boolean granted);
    int clearScreenLock();
    int setUsbDebugProtectionEnabled(boolean enable);
    int isUsbDebugProtectionEnabled(out ExtBooleanWrapper isEnable);
    int setAdbEnabled(boolean enabled);
    int setDefaultLauncherSwitchEnabled(boolean enable);
    int isDefaultLauncherSwitchEnabled(out ExtBooleanWrapper isEnable);
    int setDefaultLauncher(String packageName, boolean goHome);
    int setNfcEnable(boolean enabled);
    int isNfcEnabled(out ExtBooleanWrapper enabled);
    int getBootAnimationMd5(out ExtStringWrapper value);
}
