/*
 * Stand-in for the app sub-manager of the device's fenvatra_system service. Installed packages
 * live in Robolectric's PackageManager; the policy lists live in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.fill;
import static com.fenvatra.system.standin.StandInSystemManager.installed;
import static com.fenvatra.system.standin.StandInSystemManager.replace;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.InstallSourceInfo;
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
import java.util.LinkedList;
import java.util.List;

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
        int code = uninstallProtectedApps.contains(packageName) ? ErrorCode.PERMISSION_NOT_GRANTED
                : installed(context, packageName) ? ErrorCode.SUCCESS : ErrorCode.ERROR_PACKAGE_INFO_NOT_FOUND;
        if (code != ErrorCode.SUCCESS) {
            observer.onFail(code, packageName);
            return code;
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

    /** Starts the activity that PackageManager resolves; one with a component becomes the front task. */
    @Override
    public int startActivity(Intent intent, Bundle bundle) throws RemoteException {
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return ErrorCode.ACTIVITY_NOT_FOUND;
        }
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
        if (!installed(context, packageName)) {
            return ErrorCode.ERROR_SET_GMS_APP_ENABLE;
        }
        context.getPackageManager().setApplicationEnabledSetting(packageName, enable
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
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
        isEnable.value = installed(context, packageName) && context.getPackageManager()
                .getApplicationEnabledSetting(packageName) <= PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isGooglePlayProtectionEnabled(ExtBooleanWrapper isEnable) {
        isEnable.value = googlePlayProtectionEnabled;
        return ErrorCode.SUCCESS;
    }

    /** The sources that PackageManager holds; an installed package that it holds none for has none. */
    @Override
    public int getInstallSourceList(List<String> packageList, List<ExtInstallSourceInfo> installSourceInfoList) {
        installSourceInfoList.clear();
        for (String packageName : packageList) {
            if (!installed(context, packageName)) {
                return ErrorCode.ERROR_GET_INSTALL_SOURCE;
            }
            ExtInstallSourceInfo info = new ExtInstallSourceInfo();
            info.setPackageName(packageName);
            try {
                InstallSourceInfo source = context.getPackageManager().getInstallSourceInfo(packageName);
                info.setInitiatingPackageName(source.getInitiatingPackageName());
                info.setOriginatingPackageName(source.getOriginatingPackageName());
                info.setInstallerPackageName(source.getInstallingPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                // No source recorded: the names stay null.
            }
            installSourceInfoList.add(info);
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

    /** A successful result records the installer of the package in PackageManager. */
    @Override
    public int handleInstallResult(int code, Bundle params) {
        if (code == ErrorCode.SUCCESS) {
            shadowOf(context.getPackageManager()).setInstallSourceInfo(params.getString(Intent.EXTRA_PACKAGE_NAME),
                    null, params.getString(Intent.EXTRA_INSTALLER_PACKAGE_NAME));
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
