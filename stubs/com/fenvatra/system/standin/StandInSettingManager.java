/*
 * Stand-in for the setting sub-manager of the device's fenvatra_system service. Airplane mode,
 * ADB and automatic time go to Robolectric's Settings.Global, the clock and time zone to its
 * SystemClock and AlarmManager, the language to the default Locale; the rest lives in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.fill;
import static com.fenvatra.system.standin.StandInSystemManager.installed;
import static com.fenvatra.system.standin.StandInSystemManager.replace;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.ExtTimeZoneInfo;
import com.fenvatra.system.IExtSettingManager;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllformedLocaleException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class StandInSettingManager extends IExtSettingManager.Stub {
    private final Context context;
    private final ContentResolver resolver;
    private final List<Bundle> customerPkgs = new ArrayList<>();
    private final Map<Integer, Boolean> panelNotifications = new HashMap<>();
    /** The MD5 in hex of the custom boot animation's zip as it was set, or null for the device's own. */
    private String bootAnimationMd5;
    /** The lock password, or null once the screen lock is cleared. */
    private String lockPassword;
    private boolean locked;
    private boolean panelExpandEnabled;
    private boolean usbDebugProtectionEnabled;
    private boolean defaultLauncherSwitchEnabled;
    private boolean nfcEnabled;
    private int factoryResetLevel;
    private String defaultLauncher;
    private ComponentName notificationAssistant;

    StandInSettingManager(Context context) {
        this.context = context;
        resolver = context.getContentResolver();
    }

    @Override
    public int setAirplaneMode(boolean on) {
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, on ? 1 : 0);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setSystemTime(long time) {
        SystemClock.setCurrentTimeMillis(time);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int factoryReset(int level) {
        // Only the level is recorded here; no data is wiped.
        factoryResetLevel = level;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setCustomBootAnimation(String zipPath) {
        File zip = zipPath == null ? null : new File(zipPath);
        if (zip == null || !zip.isFile()) {
            return ErrorCode.BOOT_ANIMATION_ZIP_NOT_EXIST;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(zip.toPath()));
            bootAnimationMd5 = String.format("%032x", new BigInteger(1, digest));
            return ErrorCode.SUCCESS;
        } catch (IOException | NoSuchAlgorithmException e) {
            return ErrorCode.BOOT_ANIMATION_ZIP_NOT_EXIST;
        }
    }

    @Override
    public int resetBootAnimation() {
        bootAnimationMd5 = null;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isPanelExpandEnabled(ExtBooleanWrapper enabled) {
        enabled.value = panelExpandEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setPanelExpandEnabled(boolean enable) {
        panelExpandEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setPanelNotificationEnabled(int type, boolean enable) {
        panelNotifications.put(type, enable);
        return ErrorCode.SUCCESS;
    }

    /** Keeps the customer packages that a reset leaves in place. */
    @Override
    public int factoryResetExceptCustomerPkgs(List<Bundle> apps) {
        return replace(customerPkgs, apps == null ? null : apps.stream().map(Bundle::new).collect(Collectors.toList()));
    }

    @Override
    public int getCustomerPkgsInFactoryReset(List<Bundle> apps) {
        return fill(apps, customerPkgs);
    }

    @Override
    public int lockMachine(String password) {
        // Only flags change here; nothing locks the screen, and unlockMachine keeps lockPassword.
        lockPassword = password;
        locked = true;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int unlockMachine() {
        locked = false;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isLockMachine(ExtBooleanWrapper locked) {
        locked.value = this.locked;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setSystemLanguage(String languageCode, String countryCode, String script) {
        Locale locale;
        try {
            locale = new Locale.Builder().setLanguage(languageCode).setRegion(countryCode).setScript(script).build();
        } catch (IllformedLocaleException e) {
            return ErrorCode.ERROR_LANGUAGE_NOT_FOUND;
        }
        if (!Arrays.asList(Locale.getAvailableLocales()).contains(locale)) {
            return ErrorCode.ERROR_LANGUAGE_NOT_FOUND;
        }
        // Only the JVM's default Locale changes here, not the Android Configuration, so resources
        // already loaded keep their language.
        Locale.setDefault(locale);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setAutoTimeZoneEnable(boolean enable) {
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, enable ? 1 : 0);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setAutoTimeEnable(boolean enable) {
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, enable ? 1 : 0);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setTimeZone(String timeZoneId) {
        if (!Arrays.asList(TimeZone.getAvailableIDs()).contains(timeZoneId)) {
            return ErrorCode.ERROR_SET_TIMEZONE;
        }
        context.getSystemService(AlarmManager.class).setTimeZone(timeZoneId);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getTimeZoneInfoList(List<ExtTimeZoneInfo> timeZoneInfoList) {
        timeZoneInfoList.clear();
        for (String id : TimeZone.getAvailableIDs()) {
            ExtTimeZoneInfo info = new ExtTimeZoneInfo();
            info.setId(id);
            info.setDisplayName(TimeZone.getTimeZone(id).getDisplayName());
            timeZoneInfoList.add(info);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setNotificationAssistantAccessGranted(ComponentName assistant, boolean granted) {
        // Only the component granted last is kept here, and revoking any component clears it.
        notificationAssistant = granted ? assistant : null;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int clearScreenLock() {
        lockPassword = null;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setUsbDebugProtectionEnabled(boolean enable) {
        usbDebugProtectionEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isUsbDebugProtectionEnabled(ExtBooleanWrapper isEnable) {
        isEnable.value = usbDebugProtectionEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setAdbEnabled(boolean enabled) {
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, enabled ? 1 : 0);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setDefaultLauncherSwitchEnabled(boolean enable) {
        defaultLauncherSwitchEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isDefaultLauncherSwitchEnabled(ExtBooleanWrapper isEnable) {
        isEnable.value = defaultLauncherSwitchEnabled;
        return ErrorCode.SUCCESS;
    }

    /** Keeps the launcher and, with goHome, starts its home screen. */
    @Override
    public int setDefaultLauncher(String packageName, boolean goHome) {
        if (!installed(context, packageName)) {
            return ErrorCode.ERROR_SET_DEFAULT_HOME;
        }
        defaultLauncher = packageName;
        if (goHome) {
            context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setNfcEnable(boolean enabled) {
        // NFC state lives only in this field; Robolectric's NfcAdapter is not touched.
        nfcEnabled = enabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isNfcEnabled(ExtBooleanWrapper enabled) {
        enabled.value = nfcEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getBootAnimationMd5(ExtStringWrapper value) {
        value.value = bootAnimationMd5;
        return ErrorCode.SUCCESS;
    }
}
