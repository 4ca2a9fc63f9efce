/*
 * Exercises ExtAppManager against the device prepared by DeviceTest. Each test installs fake APKs,
 * registers listeners or writes policy lists, then reads the results back through the same module.
 * Install and uninstall callbacks append text lines to one events list, so a test checks both the
 * return codes and the exact order of the callbacks. Robolectric shadows supply the archive info,
 * the registered activities and the started intents. Out-lists and wrappers are reused across
 * calls, and the exact-size assertions show that each getter replaces the list contents rather
 * than appending.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.app.ExtAppManager;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class AppManagerTest extends DeviceTest {
    private ExtAppManager apps;
    /**
     * JUnit creates a new test instance per test, so this list starts empty each time and gathers
     * callbacks from both listener kinds in call order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void connect() {
        apps = module(ExtAppManager.class);
    }

    /**
     * Records each install outcome as one line. The failure form carries the code and the package
     * name, which is null when the APK could not be read (see installOfAMissingApkFails).
     */
    private ExtAppManager.InstallListener installListener() {
        return new ExtAppManager.InstallListener() {
            @Override
            public void onSuccess(String packageName) {
                events.add("installed " + packageName);
            }

            @Override
            public void onFail(int code, String packageName) {
                events.add("install failed " + code + " " + packageName);
            }
        };
    }

    /**
     * Same as installListener but with an uninstall prefix, so both kinds can share events and
     * stay distinguishable.
     */
    private ExtAppManager.UninstallListener uninstallListener() {
        return new ExtAppManager.UninstallListener() {
            @Override
            public void onSuccess(String packageName) {
                events.add("uninstalled " + packageName);
            }

            @Override
            public void onFail(int code, String packageName) {
                events.add("uninstall failed " + code + " " + packageName);
            }
        };
    }

    /**
     * Creates an empty temp file and registers a PackageInfo for its path with the shadow package
     * manager. Reading the archive info of that path then yields the given package name without a
     * real APK.
     */
    private String apk(String packageName) throws Exception {
        File file = Files.createTempFile(packageName, ".apk").toFile();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(file.getPath(), info);
        return file.getPath();
    }

    /**
     * Builds the extras used both as an install result and as a pending-install request. It holds
     * the package name plus the installer package that the trusted-source check compares.
     */
    private static Bundle install(String packageName, String installer) {
        Bundle info = new Bundle();
        info.putString(Intent.EXTRA_PACKAGE_NAME, packageName);
        info.putString(Intent.EXTRA_INSTALLER_PACKAGE_NAME, installer);
        return info;
    }

    /**
     * Builds an entry for the list-based policy setters, keyed by packageName, the same key the
     * getters' bundles are read with.
     */
    private static Bundle app(String packageName) {
        Bundle app = new Bundle();
        app.putString("packageName", packageName);
        return app;
    }

    @Test
    public void installsAndVerifiesAnApp() throws Exception {
        // The success callback has already fired when installApp returns, since events is checked
        // on the next line.
        assertEquals(0, apps.installApp(apk("com.example.shop"), new Bundle(), installListener()));
        assertEquals(List.of("installed com.example.shop"), events);
        assertEquals(0, apps.handleInstallResult(0, install("com.example.shop", "com.store")));

        // Only com.store is trusted, so the same request with installer com.unknown is rejected.
        // result and desc are reused and overwritten by the second call.
        assertEquals(0, apps.setTrustedInstallSources(List.of("com.store")));
        ExtIntegerWrapper result = new ExtIntegerWrapper();
        ExtStringWrapper desc = new ExtStringWrapper();
        assertEquals(0, apps.verifyPendingInstall(install("com.example.shop", "com.store"), result, desc));
        assertEquals(PackageManager.VERIFICATION_ALLOW, result.value);
        assertEquals(0, apps.verifyPendingInstall(install("com.example.shop", "com.unknown"), result, desc));
        assertEquals(PackageManager.VERIFICATION_REJECT, result.value);
        assertEquals("untrusted install source com.unknown", desc.value);
    }

    @Test
    public void installOfAMissingApkFails() {
        // A path with no file gives APP_RESOURCE_NOT_FOUND and a null extras bundle is accepted.
        // The failure callback receives null as the package name, since none could be read.
        assertEquals(ErrorCode.APP_RESOURCE_NOT_FOUND, apps.installApp("/no/such.apk", null, installListener()));
        assertEquals(List.of("install failed " + ErrorCode.APP_RESOURCE_NOT_FOUND + " null"), events);
    }

    @Test
    public void uninstallsAllButProtectedApps() throws Exception {
        // Setup installs pass null extras and a null listener, and no callback is recorded.
        apps.installApp(apk("com.example.a"), null, null);
        apps.installApp(apk("com.example.b"), null, null);
        assertEquals(0, apps.setUninstallProtectionAppList(List.of("com.example.a")));
        ExtBooleanWrapper protectedApp = new ExtBooleanWrapper();
        assertEquals(0, apps.isAppInUninstallProtectionAppList("com.example.a", protectedApp));
        assertTrue(protectedApp.value);
        List<String> list = new ArrayList<>();
        assertEquals(0, apps.getUninstallProtectionAppList(list));
        assertEquals(List.of("com.example.a"), list);

        // The protected app is refused with PERMISSION_NOT_GRANTED. b is removed once, and a
        // second uninstall of it finds no package info.
        assertEquals(ErrorCode.PERMISSION_NOT_GRANTED, apps.uninstallApp("com.example.a", uninstallListener()));
        assertEquals(0, apps.uninstallApp("com.example.b", uninstallListener()));
        assertEquals(ErrorCode.ERROR_PACKAGE_INFO_NOT_FOUND, apps.uninstallApp("com.example.b", uninstallListener()));
        assertEquals(List.of("uninstall failed " + ErrorCode.PERMISSION_NOT_GRANTED + " com.example.a",
                "uninstalled com.example.b",
                "uninstall failed " + ErrorCode.ERROR_PACKAGE_INFO_NOT_FOUND + " com.example.b"), events);
        // After the uninstalls the protected app is still listed and b is gone.
        apps.getInstalledApps(0, list);
        assertTrue(list.contains("com.example.a"));
        assertFalse(list.contains("com.example.b"));
    }

    @Test
    public void listsAppsProcessesAndTasks() throws Exception {
        apps.installApp(apk("com.example.c"), null, null);
        List<String> names = new ArrayList<>();
        assertEquals(0, apps.getInstalledApps(0, names));
        assertTrue(names.contains("com.example.c"));
        List<AppInfo> infos = new ArrayList<>();
        assertEquals(0, apps.getInstalledAppInfos(0, infos));
        assertTrue(infos.stream().anyMatch(info -> info.packageName.equals("com.example.c")));
        List<RunningProcessInfo> processes = new ArrayList<>();
        assertEquals(0, apps.getAllRunningProcesses(processes));
        // Under Robolectric only the test application's own process runs, so it comes first in the
        // list.
        assertEquals(context.getApplicationInfo().processName, processes.get(0).processName);

        List<ExtRunningTaskInfo> moved = new ArrayList<>();
        // moved receives one ExtRunningTaskInfo per started activity, in start order, so index 0
        // is c and index 1 is d.
        assertEquals(0, apps.registerTaskStackListener(moved::add));
        // Activities must be registered with the package manager first; otherwise startActivity
        // returns ACTIVITY_NOT_FOUND, as startsActivitiesAndServices shows.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.c", "com.example.c.Main"));
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.d", "com.example.d.Main"));
        apps.startActivity(new Intent().setClassName("com.example.c", "com.example.c.Main"), null);
        apps.startActivity(new Intent().setClassName("com.example.d", "com.example.d.Main"), null);
        assertEquals("com.example.c.Main", moved.get(0).clsName);
        assertEquals("com.example.d", moved.get(1).pkgName);
        // With a limit of 1 only the most recently started task, d, is returned, and names loses
        // the installed-app entries it held.
        assertEquals(0, apps.getRunningTasks(1, names));
        assertEquals(List.of("com.example.d"), names);
    }

    @Test
    public void startsActivitiesAndServices() {
        Bundle options = new Bundle();
        // Before the activity is registered the start fails. Afterwards the intent reaches the
        // shadow context's queue of started activities with its component intact.
        assertEquals(ErrorCode.ACTIVITY_NOT_FOUND, apps.startActivity(new Intent().setClassName("com.example", "com.example.Main"), options));
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example", "com.example.Main"));
        assertEquals(0, apps.startActivity(new Intent().setClassName("com.example", "com.example.Main"), options));
        assertEquals(new ComponentName("com.example", "com.example.Main"),
                shadowOf(context).getNextStartedActivity().getComponent());
        // startService builds the component from the package and class names given.
        assertEquals(0, apps.startService("com.example", "com.example.Sync"));
        assertEquals(new ComponentName("com.example", "com.example.Sync"),
                shadowOf(context).getNextStartedService().getComponent());
    }

    @Test
    public void keepsAppsAliveAndStartsThemAtBoot() {
        assertEquals(0, apps.setKeepAliveAppList(List.of("com.example.keep")));
        ExtBooleanWrapper kept = new ExtBooleanWrapper();
        assertEquals(0, apps.isAppInKeepAliveList("com.example.keep", kept));
        assertTrue(kept.value);
        // A new keep-alive list replaces the old one rather than adding to it, so com.example.keep
        // drops out.
        apps.setKeepAliveAppList(List.of("com.example.other"));
        apps.isAppInKeepAliveList("com.example.keep", kept);
        assertFalse(kept.value);

        assertEquals(0, apps.setAutoStartAppList(List.of(app("com.example.boot"))));
        List<Bundle> autoStart = new ArrayList<>();
        assertEquals(0, apps.getAutoStartAppList(autoStart));
        assertEquals("com.example.boot", autoStart.get(0).getString("packageName"));
    }

    @Test
    public void controlsInstallSources() throws Exception {
        // One wrapper serves both switches, so each assertion sees only the value just read.
        ExtBooleanWrapper allowed = new ExtBooleanWrapper();
        assertEquals(0, apps.allowInstallFromAdb(true));
        assertEquals(0, apps.isAllowInstallFromAdb(allowed));
        assertTrue(allowed.value);
        assertEquals(0, apps.allowInstallFromOtherSources(true));
        assertEquals(0, apps.isAllowInstallFromOtherSources(allowed));
        assertTrue(allowed.value);

        assertEquals(0, apps.setTrustedInstallSources(List.of("com.store", "com.other.store")));
        List<String> trusted = new ArrayList<>();
        assertEquals(0, apps.getTrustedInstallSources(trusted));
        // The trusted sources come back in the order they were set.
        assertEquals(List.of("com.store", "com.other.store"), trusted);

        apps.installApp(apk("com.example.e"), null, null);
        apps.installApp(apk("com.example.f"), null, null);
        // Only the successful result records its installer, so f, reported with ERROR_UNEXPECTED,
        // has a null installer. The entries follow the order of the requested package names.
        apps.handleInstallResult(0, install("com.example.e", "com.store"));
        apps.handleInstallResult(ErrorCode.ERROR_UNEXPECTED, install("com.example.f", "com.store"));
        List<ExtInstallSourceInfo> sources = new ArrayList<>();
        assertEquals(0, apps.getInstallSourceList(List.of("com.example.e", "com.example.f"), sources));
        assertEquals("com.store", sources.get(0).getInstallerPackageName());
        assertNull(sources.get(1).getInstallerPackageName());
        // A package that was never installed makes the whole call fail with
        // ERROR_GET_INSTALL_SOURCE.
        assertEquals(ErrorCode.ERROR_GET_INSTALL_SOURCE, apps.getInstallSourceList(List.of("com.example.g"), sources));
    }

    @Test
    public void restrictsInstalls() {
        // out is reused by every getter, and get(0) is the newest entry each time, so each getter
        // clears the list before filling it.
        List<Bundle> out = new ArrayList<>();
        assertEquals(0, apps.setRestrictSelfUpdateApps(List.of(app("com.example.self"))));
        assertEquals(0, apps.getRestrictSelfUpdateApps(out));
        assertEquals("com.example.self", out.get(0).getString("packageName"));
        assertEquals(0, apps.setRestrictInstallApps(List.of(app("com.example.banned"))));
        assertEquals(0, apps.getRestrictInstallApps(out));
        assertEquals("com.example.banned", out.get(0).getString("packageName"));
        assertEquals(0, apps.setUnrestrictedInstallApps(List.of(app("com.example.free"))));
        assertEquals(0, apps.getUnrestrictedInstallApps(out));
        assertEquals("com.example.free", out.get(0).getString("packageName"));
        assertEquals(0, apps.setDominateApps(List.of(app("com.example.boss"))));
        assertEquals(0, apps.getDominateApps(out));
        assertEquals("com.example.boss", out.get(0).getString("packageName"));
        // The policy is stored and returned as the raw int given.
        assertEquals(0, apps.setRestrictInstallPolicy(2));
        ExtIntegerWrapper policy = new ExtIntegerWrapper();
        assertEquals(0, apps.getRestrictInstallPolicy(policy));
        assertEquals(2, policy.value);
    }

    @Test
    public void switchesGms() throws Exception {
        ExtBooleanWrapper enabled = new ExtBooleanWrapper();
        // Enabling fails with ERROR_SET_GMS_APP_ENABLE while the package is not installed.
        assertEquals(ErrorCode.ERROR_SET_GMS_APP_ENABLE, apps.setGmsAppEnabled("com.google.android.gms", true));
        apps.installApp(apk("com.google.android.gms"), null, null);
        assertEquals(0, apps.setGmsAppEnabled("com.google.android.gms", true));
        assertEquals(0, apps.isGmsAppEnabled("com.google.android.gms", enabled));
        assertTrue(enabled.value);
        apps.setGmsAppEnabled("com.google.android.gms", false);
        apps.isGmsAppEnabled("com.google.android.gms", enabled);
        assertFalse(enabled.value);
        // Disabling is written through to the platform package manager, which then reports the app
        // as disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                context.getPackageManager().getApplicationEnabledSetting("com.google.android.gms"));
        // The service switch and the Play protection switch are checked apart from the per-app
        // switch, each with its own round trip.
        assertEquals(0, apps.setGmsServiceEnabled(true));
        assertEquals(0, apps.isGmsServiceEnabled(enabled));
        assertTrue(enabled.value);
        assertEquals(0, apps.setGooglePlayProtectionEnabled(true));
        assertEquals(0, apps.isGooglePlayProtectionEnabled(enabled));
        assertTrue(enabled.value);
    }

    @Test
    public void allowsNotificationsForListedApps() {
        assertEquals(0, apps.setAllowedNotificationAppList(List.of("com.example.chat")));
        List<String> allowed = new ArrayList<>();
        assertEquals(0, apps.getAllowedNotificationAppList(allowed));
        assertEquals(List.of("com.example.chat"), allowed);
        ExtBooleanWrapper isAllowed = new ExtBooleanWrapper();
        assertEquals(0, apps.isAppInAllowedNotificationAppList("com.example.chat", isAllowed));
        assertTrue(isAllowed.value);
        // An app not on the list reads false, and the wrapper is overwritten with that value.
        apps.isAppInAllowedNotificationAppList("com.example.game", isAllowed);
        assertFalse(isAllowed.value);
    }
}
