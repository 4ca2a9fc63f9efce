/*
 * Drives the setting module, obtained through the DeviceTest base, across time and locale, factory
 * reset, boot animation, lock and debugging, panel, radio and launcher calls. It checks each
 * effect in Robolectric's shadowed state: the system clock, the default TimeZone and Locale,
 * Settings.Global ints, the shadow package manager and started activities. Every call returns an
 * int, where 0 means success and a named ErrorCode value means refusal. The module is fetched
 * again before each test by connect.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.setting.ExtSettingManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SettingManagerTest extends DeviceTest {
    private ExtSettingManager settings;

    @Before
    public void connect() {
        settings = module(ExtSettingManager.class);
    }

    /**
     * Returns -1 when the setting is absent. Because of this, a setting that was never written
     * cannot satisfy an assertion that expects 0 or 1.
     */
    private int global(String name) {
        return Settings.Global.getInt(context.getContentResolver(), name, -1);
    }

    @Test
    public void setsTimeAndLocale() {
        // 1_800_000_000_000 is an epoch time in milliseconds. ShadowSystem's clock must return
        // exactly this value afterwards, which shows the call moves the shadowed clock.
        assertEquals(0, settings.setSystemTime(1_800_000_000_000L));
        assertEquals(1_800_000_000_000L, ShadowSystem.currentTimeMillis());
        assertEquals(0, settings.setTimeZone("Asia/Shanghai"));
        assertEquals("Asia/Shanghai", TimeZone.getDefault().getID());
        // A zone id that TimeZone does not know is refused with ERROR_SET_TIMEZONE. The default
        // zone set just before is not replaced by a fallback.
        assertEquals(ErrorCode.ERROR_SET_TIMEZONE, settings.setTimeZone("Mars/Olympus"));
        assertEquals(0, settings.setAutoTimeEnable(true));
        assertEquals(1, global(Settings.Global.AUTO_TIME));
        // Disabling writes 0, which global keeps apart from the -1 it returns for a missing
        // setting.
        assertEquals(0, settings.setAutoTimeZoneEnable(false));
        assertEquals(0, global(Settings.Global.AUTO_TIME_ZONE));
        List<ExtTimeZoneInfo> zones = new ArrayList<>();
        assertEquals(0, settings.getTimeZoneInfoList(zones));
        assertTrue(zones.stream().anyMatch(zone -> zone.getId().equals("Europe/Paris")));
        // The language, country and script arguments combine into the default Locale. Its tag
        // orders them as language-script-country, so zh, CN and Hans become zh-Hans-CN.
        assertEquals(0, settings.setSystemLanguage("zh", "CN", "Hans"));
        assertEquals("zh-Hans-CN", Locale.getDefault().toLanguageTag());
        // A language code with characters that no valid subtag allows is refused with
        // ERROR_LANGUAGE_NOT_FOUND. The script argument may be null.
        assertEquals(ErrorCode.ERROR_LANGUAGE_NOT_FOUND, settings.setSystemLanguage("english!", "US", null));
    }

    @Test
    public void resetsKeepingCustomerPackages() {
        // Each kept package is a Bundle under the packageName key. The list stored by
        // factoryResetExceptCustomerPkgs is what getCustomerPkgsInFactoryReset later fills into
        // read.
        Bundle kept = new Bundle();
        kept.putString("packageName", "com.example.pos");
        assertEquals(0, settings.factoryResetExceptCustomerPkgs(List.of(kept)));
        List<Bundle> read = new ArrayList<>();
        assertEquals(0, settings.getCustomerPkgsInFactoryReset(read));
        assertEquals("com.example.pos", read.get(0).getString("packageName"));
        assertEquals(0, settings.factoryReset(1));
    }

    @Test
    public void replacesTheBootAnimation() throws Exception {
        File zip = Files.createTempFile("bootanimation", ".zip").toFile();
        Files.write(zip.toPath(), "abc".getBytes());
        ExtStringWrapper md5 = new ExtStringWrapper();
        assertEquals(0, settings.setCustomBootAnimation(zip.getPath()));
        // The file is rewritten after the set call. The digest read next therefore reflects
        // whatever the manager kept at set time, whereas a digest re-read from this path would see
        // the new bytes.
        Files.write(zip.toPath(), "changed".getBytes());
        assertEquals(0, settings.getBootAnimationMd5(md5));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5.value);
        // After the reset, the digest query sets md5.value to null. The same wrapper still holds
        // the earlier digest, so the null shows that the query wrote it.
        assertEquals(0, settings.resetBootAnimation());
        settings.getBootAnimationMd5(md5);
        assertNull(md5.value);
        // A path with no file behind it is refused with BOOT_ANIMATION_ZIP_NOT_EXIST before
        // anything is replaced.
        assertEquals(ErrorCode.BOOT_ANIMATION_ZIP_NOT_EXIST, settings.setCustomBootAnimation("/no/bootanimation.zip"));
    }

    @Test
    public void locksAndProtectsDebugging() {
        ExtBooleanWrapper flag = new ExtBooleanWrapper();
        assertEquals(0, settings.lockMachine("1234"));
        assertEquals(0, settings.isLockMachine(flag));
        assertTrue(flag.value);
        assertEquals(0, settings.unlockMachine());
        // flag still holds true from the previous query. The false asserted next therefore proves
        // that isLockMachine wrote the unlocked state.
        settings.isLockMachine(flag);
        assertFalse(flag.value);
        assertEquals(0, settings.clearScreenLockAction());
        assertEquals(0, settings.setUsbDebugProtectionEnabled(true));
        assertEquals(0, settings.isUsbDebugProtectionEnabled(flag));
        assertTrue(flag.value);
        assertEquals(0, settings.setAdbEnabled(true));
        assertEquals(1, global(Settings.Global.ADB_ENABLED));
    }

    @Test
    public void setsPanelRadiosAndLauncher() {
        ExtBooleanWrapper flag = new ExtBooleanWrapper();
        assertEquals(0, settings.setPanelExpandEnable(true));
        assertEquals(0, settings.isPanelExpandEnabled(flag));
        assertTrue(flag.value);
        // The notification type is sent as its enum ordinal, so reordering NotificationType
        // changes the int the module receives.
        assertEquals(0, settings.setPanelNotificationEnable(NotificationType.ICONS.ordinal(), false));
        assertEquals(0, settings.setAirplaneMode(true));
        assertEquals(1, global(Settings.Global.AIRPLANE_MODE_ON));
        assertEquals(0, settings.setNfcEnable(true));
        assertEquals(0, settings.isNfcEnabled(flag));
        assertTrue(flag.value);
        assertEquals(0, settings.setDefaultLauncherSwitchEnabled(true));
        assertEquals(0, settings.isDefaultLauncherSwitchEnabled(flag));
        assertTrue(flag.value);
        // While the package manager knows no activity for the package, making it home fails with
        // ERROR_SET_DEFAULT_HOME. Registering an activity in the shadow package manager on the
        // next line lets the same call succeed.
        assertEquals(ErrorCode.ERROR_SET_DEFAULT_HOME, settings.setDefaultLauncher("com.example.home", true));
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.home", "com.example.home.Home"));
        assertEquals(0, settings.setDefaultLauncher("com.example.home", true));
        // The successful call starts a home-category intent aimed at the package. The shadow
        // context records it as the next started activity.
        Intent home = shadowOf(context).getNextStartedActivity();
        assertEquals("com.example.home", home.getPackage());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(0, settings.setNotificationAssistantAccessGranted(
                new ComponentName("com.example", "com.example.Assistant"), true));
    }
}
