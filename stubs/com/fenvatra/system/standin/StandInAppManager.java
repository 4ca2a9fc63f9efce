/*
 * Stand-in for the app sub-manager of the device's fenvatra_system service. Installed packages
 * live in Robolectric's PackageManager; the policy lists live in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.fill;
import static com.fenvatra.system.standin.StandInSystemManager.replace;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.AppInfo;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.ExtInstallSourceInfo;
import com.fenvatra.system.ExtRunningTaskInfo;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.IExtTaskStackListener;
import com.fenvatra.system.IInstallObserver;
import com.fenvatra.system.IUninstallObserver;
import com.fenvatra.system.RunningProcessInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInAppManager extends IExtAppManager.Stub {
    private final Context context;
    private final List<String> keepAliveApps = new ArrayList<>();
    private final List<String> uninstallProtectedApps = new ArrayList<>();
    private final List<String> trustedInstallSources = new ArrayList<>();
    private final List<String> allowedNotificationApps = new ArrayList<>();
    private final List<Bundle> autoStartApps = new ArrayList<>();
    private final List<Bundle> restrictSelfUpdateApps = new ArrayList<>();
    private final List<Bundle> restrictInstallApps = new ArrayList<>();
    private final List<Bundle> unrestrictedInstallApps = new ArrayList<>();
    private final List<Bundle> dominateApps = new ArrayList<>();
    private final Set<String> enabledGmsApps = new HashSet<>();
    /** Installer of each package whose install result was handed in, by package name. */
    private final Map<String, String> installers = new HashMap<>();
    /** Tasks started through startActivity, the front one first. */
    private final LinkedList<ExtRunningTaskInfo> tasks = new LinkedList<>();
    private IExtTaskStackListener taskStackListener;
    private boolean allowInstallFromAdb;
    private boolean allowInstallFromOtherSources;
    private boolean gmsServiceEnabled;
    private boolean googlePlayProtectionEnabled;
    private int restrictInstallPolicy;

    StandInAppManager(Context context) {
        this.context = context;
    }

    /** Reads the package from the APK with PackageManager and installs it there. */
    @Override
    public int installApp(String apkPath, Bundle options, IInstallObserver observer) throws RemoteException {
        PackageInfo info = apkPath == null || !new File(apkPath).isFile() ? null
                : context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null) {
            observer.onFail(ErrorCode.APP_RESOURCE_NOT_FOUND, null);
            return ErrorCode.APP_RESOURCE_NOT_FOUND;
        }
        shadowOf(context.getPackageManager()).installPackage(info);
        observer.onSuccess(info.packageName);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int uninstallApp(String packageName, IUninstallObserver observer) throws RemoteException {
        if (uninstallProtectedApps.contains(packageName)) {
            observer.onFail(ErrorCode.PERMISSION_NOT_GRANTED, packageName);
            return ErrorCode.PERMISSION_NOT_GRANTED;
        }
        shadowOf(context.getPackageManager()).removePackage(packageName);
        observer.onSuccess(packageName);
        return ErrorCode.SUCCESS;
    }

    /** Every installed package is listed, whatever appType asks for. */
    @Override
    public int getInstalledApps(int appType, List<String> appList) {
        appList.clear();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            appList.add(info.packageName);
        }
        return ErrorCode.SUCCESS;
    }

    /** Starts the activity; one with a component becomes the front task. */
    @Override
    public int startActivity(Intent intent, Bundle bundle) throws RemoteException {
        context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), bundle);
        ComponentName component = intent.getComponent();
        if (component != null) {
            ExtRunningTaskInfo task = new ExtRunningTaskInfo();
            task.clsName = component.getClassName();
            task.pkgName = component.getPackageName();
            tasks.addFirst(task);
            if (taskStackListener != null) {
                taskStackListener.onTaskMovedToFront(task);
            }
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getAllRunningProcesses(List<RunningProcessInfo> infoList) {
        infoList.clear();
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            RunningProcessInfo info = new RunningProcessInfo();
            info.pid = process.pid;
            info.processName = process.processName;
            infoList.add(info);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setKeepAliveAppList(List<String> appList) {
        return replace(keepAliveApps, appList);
    }

    @Override
    public int isAppInKeepAliveList(String packageName, ExtBooleanWrapper isExist) {
        isExist.value = keepAliveApps.contains(packageName);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setUninstallProtectionAppList(List<String> appList) {
        return replace(uninstallProtectedApps, appList);
    }

    @Override
    public int isAppInUninstallProtectionAppList(String packageName, ExtBooleanWrapper isExist) {
        isExist.value = uninstallProtectedApps.contains(packageName);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setAutoStartAppList(List<Bundle> appList) {
        return replace(autoStartApps, appList);
    }

    @Override
    public int getAutoStartAppList(List<Bundle> appList) {
        return fill(appList, autoStartApps);
    }

    @Override
    public int allowInstallFromAdb(boolean enable) {
        allowInstallFromAdb = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isAllowInstallFromAdb(ExtBooleanWrapper isAllow) {
        isAllow.value = allowInstallFromAdb;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setTrustedInstallSources(List<String> pkgList) {
        return replace(trustedInstallSources, pkgList);
    }

    @Override
    public int getTrustedInstallSources(List<String> pkgList) {
        return fill(pkgList, trustedInstallSources);
    }

    @Override
    public int setRestrictSelfUpdateApps(List<Bundle> apps) {
        return replace(restrictSelfUpdateApps, apps);
    }

    @Override
    public int getRestrictSelfUpdateApps(List<Bundle> apps) {
        return fill(apps, restrictSelfUpdateApps);
    }

    @Override
    public int setRestrictInstallApps(List<Bundle> apps) {
        return replace(restrictInstallApps, apps);
    }

    @Override
    public int getRestrictInstallApps(List<Bundle> apps) {
        return fill(apps, restrictInstallApps);
    }

    @Override
    public int setDominateApps(List<Bundle> apps) {
        return replace(dominateApps, apps);
    }

    @Override
    public int getDominateApps(List<Bundle> apps) {
        return fill(apps, dominateApps);
    }

    @Override
    public int isAllowInstallFromOtherSources(ExtBooleanWrapper isAllow) {
        isAllow.value = allowInstallFromOtherSources;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int allowInstallFromOtherSources(boolean enable) {
        allowInstallFromOtherSources = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setGmsAppEnabled(String packageName, boolean enable) {
        if (enable) {
            enabledGmsApps.add(packageName);
        } else {
            enabledGmsApps.remove(packageName);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setGmsServiceEnabled(boolean enable) {
        gmsServiceEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int registerTaskStackListener(IExtTaskStackListener listener) {
        taskStackListener = listener;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setGooglePlayProtectionEnabled(boolean enable) {
        googlePlayProtectionEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isGmsServiceEnabled(ExtBooleanWrapper isEnable) {
        isEnable.value = gmsServiceEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isGmsAppEnabled(String packageName, ExtBooleanWrapper isEnable) {
        isEnable.value = enabledGmsApps.contains(packageName);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isGooglePlayProtectionEnabled(ExtBooleanWrapper isEnable) {
        isEnable.value = googlePlayProtectionEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getInstallSourceList(List<String> packageList, List<ExtInstallSourceInfo> isInfoList) {
        isInfoList.clear();
        for (String packageName : packageList) {
            ExtInstallSourceInfo info = new ExtInstallSourceInfo();
            info.setPackageName(packageName);
            info.setInstallerPackageName(installers.get(packageName));
            isInfoList.add(info);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getUninstallProtectionAppList(List<String> appList) {
        return fill(appList, uninstallProtectedApps);
    }

    @Override
    public int getInstalledAppInfos(int appType, List<AppInfo> appList) {
        appList.clear();
        PackageManager packageManager = context.getPackageManager();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            AppInfo app = new AppInfo();
            app.packageName = info.packageName;
            app.appName = String.valueOf(info.applicationInfo.loadLabel(packageManager));
            app.versionName = info.versionName;
            appList.add(app);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setUnrestrictedInstallApps(List<Bundle> appList) {
        return replace(unrestrictedInstallApps, appList);
    }

    @Override
    public int getUnrestrictedInstallApps(List<Bundle> appList) {
        return fill(appList, unrestrictedInstallApps);
    }

    @Override
    public int setRestrictInstallPolicy(int policy) {
        restrictInstallPolicy = policy;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getRestrictInstallPolicy(ExtIntegerWrapper policy) {
        policy.value = restrictInstallPolicy;
        return ErrorCode.SUCCESS;
    }

    /** A successful result records the installer of the package, as getInstallSourceList tells. */
    @Override
    public int handleInstallResult(int code, Bundle params) {
        if (code == ErrorCode.SUCCESS) {
            installers.put(params.getString(Intent.EXTRA_PACKAGE_NAME),
                    params.getString(Intent.EXTRA_INSTALLER_PACKAGE_NAME));
        }
        return ErrorCode.SUCCESS;
    }

    /** Allows an install from a trusted source, or from any source once other sources are allowed. */
    @Override
    public int verifyPendingInstall(Bundle params, ExtIntegerWrapper result, ExtStringWrapper resultDesc) {
        String installer = params.getString(Intent.EXTRA_INSTALLER_PACKAGE_NAME);
        boolean allowed = allowInstallFromOtherSources || trustedInstallSources.contains(installer);
        result.value = allowed ? PackageManager.VERIFICATION_ALLOW : PackageManager.VERIFICATION_REJECT;
        resultDesc.value = allowed ? "allowed" : "untrusted install source " + installer;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int startService(String packageName, String className) {
        context.startService(new Intent().setClassName(packageName, className));
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getRunningTasks(int maxNum, List<String> appList) {
        appList.clear();
        for (ExtRunningTaskInfo task : tasks.subList(0, Math.max(0, Math.min(maxNum, tasks.size())))) {
            appList.add(task.pkgName);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setAllowedNotificationAppList(List<String> appList) {
        return replace(allowedNotificationApps, appList);
    }

    @Override
    public int getAllowedNotificationAppList(List<String> appList) {
        return fill(appList, allowedNotificationApps);
    }

    @Override
    public int isAppInAllowedNotificationAppList(String packageName, ExtBooleanWrapper isExist) {
        isExist.value = allowedNotificationApps.contains(packageName);
        return ErrorCode.SUCCESS;
    }
}
