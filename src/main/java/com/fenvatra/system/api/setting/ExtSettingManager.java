/*
 * Front end for device-wide settings: airplane mode, clock and time zone, language, factory reset,
 * boot animation, panel and notifications, machine lock, USB debugging, default launcher and NFC.
 * Each public method logs, wraps the cached IExtSettingManager proxy and its arguments in a
 * dedicated action object, and returns the int from the inherited execute method. Query methods
 * take a caller-supplied wrapper or list and pass it to the action instead of returning the value
 * directly. The proxy is fetched in the constructor and refetched by updateRemote whenever the
 * base class calls onUpdateProxy, so all methods share one field.
 */
package com.fenvatra.system.api.setting;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.ExtTimeZoneInfo;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.action.setting.ClearScreenLockAction;
import com.fenvatra.system.action.setting.FactoryResetAction;
import com.fenvatra.system.action.setting.FactoryResetExceptCustomerPkgsAction;
import com.fenvatra.system.action.setting.GetBootAnimationMd5Action;
import com.fenvatra.system.action.setting.GetCustomerPkgsInFactoryResetAction;
import com.fenvatra.system.action.setting.GetTimeZoneInfoListAction;
import com.fenvatra.system.action.setting.IsDefaultLauncherSwitchEnabledAction;
import com.fenvatra.system.action.setting.IsLockMachineAction;
import com.fenvatra.system.action.setting.IsNfcEnabledAction;
import com.fenvatra.system.action.setting.IsPanelExpandEnabledAction;
import com.fenvatra.system.action.setting.IsUsbDebugProtectionEnabledAction;
import com.fenvatra.system.action.setting.LockMachineAction;
import com.fenvatra.system.action.setting.ResetBootAnimationAction;
import com.fenvatra.system.action.setting.SetAdbEnabledAction;
import com.fenvatra.system.action.setting.SetAirplaneModeAction;
import com.fenvatra.system.action.setting.SetAutoTimeEnableAction;
import com.fenvatra.system.action.setting.SetAutoTimeZoneEnableAction;
import com.fenvatra.system.action.setting.SetCustomBootAnimationAction;
import com.fenvatra.system.action.setting.SetDefaultLauncherAction;
import com.fenvatra.system.action.setting.SetDefaultLauncherSwitchEnabledAction;
import com.fenvatra.system.action.setting.SetNfcEnableAction;
import com.fenvatra.system.action.setting.SetNotificationAssistantAccessGrantedAction;
import com.fenvatra.system.action.setting.SetPanelExpandEnabledAction;
import com.fenvatra.system.action.setting.SetPanelNotificationEnabledAction;
import com.fenvatra.system.action.setting.SetSystemLanguageAction;
import com.fenvatra.system.action.setting.SetSystemTimeAction;
import com.fenvatra.system.action.setting.SetTimeZoneAction;
import com.fenvatra.system.action.setting.SetUsbDebugProtectionEnabledAction;
import com.fenvatra.system.action.setting.UnlockMachineAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

public class ExtSettingManager extends ExtModule<IExtSettingManager> {

    private static final Logger logger = Logger.getLogger(ExtSettingManager.class);

    /**
     * Single proxy shared by every action built here; it is null when the system manager was null
     * or the lookup threw RemoteException.
     */
    private IExtSettingManager settingManager;

    public ExtSettingManager(Context context, IExtSystemManager manager) {
        super(context, manager);
        // Called after super so the proxy is ready before any public method is used.
        this.updateRemote(manager);
    }

    @Override
    protected void onUpdateProxy(IExtSystemManager manager) {
        // Replaces the cached proxy; actions already constructed keep the reference they were
        // given.
        updateRemote(manager);
    }

    public int setAirplaneMode(boolean on) {
        logger.info("setAirplaneMode on=" + on);
        // Each action gets the value of settingManager at this moment, which may be null after a
        // missing manager or a failed lookup.
        SetAirplaneModeAction action = new SetAirplaneModeAction(settingManager, on);
        return execute(action);
    }

    public int setSystemTime(long time) {
        logger.info("setSystemTime time=" + time);
        // The time value is passed through untouched; no unit conversion or range check happens
        // here.
        SetSystemTimeAction action = new SetSystemTimeAction(settingManager, time);
        return execute(action);
    }

    public int factoryReset(int level) {
        logger.info("factoryReset level=" + level);
        // The level is forwarded as given and is not validated in this class.
        FactoryResetAction action = new FactoryResetAction(settingManager, level);
        return execute(action);
    }

    public int setCustomBootAnimation(String zipPath) {
        logger.info("setCustomBootAnimation zipPath=" + zipPath);
        // The zip path is logged in full and handed to the action without checking here that the
        // file exists.
        SetCustomBootAnimationAction action = new SetCustomBootAnimationAction(settingManager, zipPath);
        return execute(action);
    }

    public int resetBootAnimation() {
        logger.info("resetBootAnimation");
        ResetBootAnimationAction action = new ResetBootAnimationAction(settingManager);
        return execute(action);
    }

    public int isPanelExpandEnabled(ExtBooleanWrapper enabled) {
        logger.info("isPanelExpandEnabled");
        // The caller's wrapper is handed to the action unchanged; the int returned is whatever
        // execute yields for that action.
        IsPanelExpandEnabledAction action = new IsPanelExpandEnabledAction(settingManager, enabled);
        return execute(action);
    }

    public int setPanelExpandEnable(boolean enable) {
        logger.info("setPanelExpandEnable enable=" + enable);
        SetPanelExpandEnabledAction action = new SetPanelExpandEnabledAction(settingManager, enable);
        return execute(action);
    }

    public int setPanelNotificationEnable(int notificationType, boolean enable) {
        logger.info("setPanelNotificationEnable notificationType=" + notificationType + ", enable=" + enable);
        // notificationType is an int code forwarded untouched, together with the enable flag.
        SetPanelNotificationEnabledAction action = new SetPanelNotificationEnabledAction(settingManager, notificationType, enable);
        return execute(action);
    }

    public int factoryResetExceptCustomerPkgs(List<Bundle> apps) {
        logger.info("factoryResetExceptCustomerPkgs");
        // The list of Bundles is forwarded by reference, so the action sees the caller's list
        // object itself.
        FactoryResetExceptCustomerPkgsAction action = new FactoryResetExceptCustomerPkgsAction(settingManager, apps);
        return execute(action);
    }

    public int getCustomerPkgsInFactoryReset(List<Bundle> apps) {
        logger.info("getCustomerPkgsInFactoryReset");
        // Same list-in pattern as the factory-reset call: the caller's list is given to the action
        // rather than a new list being returned.
        GetCustomerPkgsInFactoryResetAction action = new GetCustomerPkgsInFactoryResetAction(settingManager, apps);
        return execute(action);
    }

    public int lockMachine(String password) {
        // Only the method name is logged, so the password is not written by this log call.
        logger.info("lockMachine");
        LockMachineAction action = new LockMachineAction(settingManager, password);
        return execute(action);
    }

    public int unlockMachine() {
        logger.info("unlockMachine");
        UnlockMachineAction action = new UnlockMachineAction(settingManager);
        return execute(action);
    }

    public int isLockMachine(ExtBooleanWrapper locked) {
        logger.info("isLockMachine");
        // Besides the proxy, the caller's wrapper is the only thing handed to the action; the lock
        // state is not part of the int return.
        IsLockMachineAction action = new IsLockMachineAction(settingManager, locked);
        return execute(action);
    }

    public int setSystemLanguage(String languageCode, String countryCode, String script) {
        logger.info("setSystemLanguage languageCode=" + languageCode + ", countryCode=" + countryCode + ", script=" + script);
        // All three locale parts are logged and forwarded as given; null parts are not replaced
        // here.
        SetSystemLanguageAction action = new SetSystemLanguageAction(settingManager, languageCode, countryCode, script);
        return execute(action);
    }

    public int setAutoTimeZoneEnable(boolean enable) {
        logger.info("setAutoTimeZoneEnable enable=" + enable);
        SetAutoTimeZoneEnableAction action = new SetAutoTimeZoneEnableAction(settingManager, enable);
        // Automatic time zone and automatic time are toggled by separate actions, so enabling one
        // does not touch the other here.
        return execute(action);
    }

    public int setAutoTimeEnable(boolean enable) {
        logger.info("setAutoTimeEnable enable=" + enable);
        SetAutoTimeEnableAction action = new SetAutoTimeEnableAction(settingManager, enable);
        return execute(action);
    }

    public int setTimeZone(String timeZoneId) {
        logger.info("setTimeZone timeZoneId=" + timeZoneId);
        // The time zone ID string is forwarded without parsing.
        SetTimeZoneAction action = new SetTimeZoneAction(settingManager, timeZoneId);
        return execute(action);
    }

    public int getTimeZoneInfoList(List<ExtTimeZoneInfo> timeZoneInfoList) {
        logger.info("getTimeZoneInfoList");
        // The caller supplies the list object; this method creates no list of its own.
        GetTimeZoneInfoListAction action = new GetTimeZoneInfoListAction(settingManager, timeZoneInfoList);
        return execute(action);
    }

    public int setNotificationAssistantAccessGranted(ComponentName assistant, boolean granted) {
        // The component name and grant flag are not logged, only the method name.
        logger.info("setNotificationAssistantAccessGranted");
        SetNotificationAssistantAccessGrantedAction action = new SetNotificationAssistantAccessGrantedAction(settingManager, assistant, granted);
        return execute(action);
    }

    public int clearScreenLockAction() {
        logger.info("clearScreenLockAction");
        // Takes no arguments; the action receives only the proxy.
        ClearScreenLockAction action = new ClearScreenLockAction(settingManager);
        return execute(action);
    }

    public int setUsbDebugProtectionEnabled(boolean enable) {
        logger.info("setUsbDebugProtectionEnabled enable = " + enable);
        SetUsbDebugProtectionEnabledAction action = new SetUsbDebugProtectionEnabledAction(settingManager, enable);
        return execute(action);
    }

    public int isUsbDebugProtectionEnabled(ExtBooleanWrapper isEnable) {
        logger.info("isUsbDebugProtectionEnabled");
        IsUsbDebugProtectionEnabledAction action = new IsUsbDebugProtectionEnabledAction(settingManager, isEnable);
        return execute(action);
    }

    public int setAdbEnabled(boolean enable) {
        // Unlike setUsbDebugProtectionEnabled, the flag is not included in the log line.
        logger.info("setAdbEnabled");
        SetAdbEnabledAction action = new SetAdbEnabledAction(settingManager, enable);
        return execute(action);
    }

    public int setDefaultLauncherSwitchEnabled(boolean enable) {
        logger.info("setDefaultLauncherSwitchEnabled");
        SetDefaultLauncherSwitchEnabledAction action = new SetDefaultLauncherSwitchEnabledAction(settingManager, enable);
        return execute(action);
    }

    public int isDefaultLauncherSwitchEnabled(ExtBooleanWrapper isEnable) {
        logger.info("isDefaultLauncherSwitchEnabled");
        IsDefaultLauncherSwitchEnabledAction action = new IsDefaultLauncherSwitchEnabledAction(settingManager, isEnable);
        return execute(action);
    }

    public int setDefaultLauncher(String packageName, boolean goHome) {
        logger.info("setDefaultLauncher");
        // goHome is forwarded to the action alongside the package name; neither is logged.
        SetDefaultLauncherAction action = new SetDefaultLauncherAction(settingManager, packageName, goHome);
        return execute(action);
    }

    public int setNfcEnable(boolean enable) {
        logger.info("setNfcEnable");
        SetNfcEnableAction action = new SetNfcEnableAction(settingManager, enable);
        return execute(action);
    }

    public int isNfcEnabled(ExtBooleanWrapper enabled) {
        logger.info("isNfcEnabled");
        IsNfcEnabledAction action = new IsNfcEnabledAction(settingManager, enabled);
        return execute(action);
    }

    public int getBootAnimationMd5(ExtStringWrapper value) {
        logger.info("getBootAnimationMd5");
        // The caller's string wrapper is handed to the action; the int return is the outcome from
        // execute.
        GetBootAnimationMd5Action action = new GetBootAnimationMd5Action(settingManager, value);
        return execute(action);
    }

    /**
     * A null manager clears the proxy. A RemoteException is caught silently and clears the
     * proxy too.
     */
    private void updateRemote(IExtSystemManager manager) {
        try {
            if (manager == null) {
                this.settingManager = null;
                return;
            }
            // Asks the system manager for its setting-manager proxy; this remote call is where a
            // RemoteException can arise.
            this.settingManager = manager.getExtSettingManager();
        } catch (RemoteException e) { this.settingManager = null; }
    }
}
