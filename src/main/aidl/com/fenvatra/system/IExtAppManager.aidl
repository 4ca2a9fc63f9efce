package com.fenvatra.system;

import android.content.Intent;
import android.os.Bundle;
import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.AppInfo;
import com.fenvatra.system.ExtInstallSourceInfo;
import com.fenvatra.system.IExtTaskStackListener;
import com.fenvatra.system.IInstallObserver;
import com.fenvatra.system.IUninstallObserver;
import com.fenvatra.system.RunningProcessInfo;

/**
 * App sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtAppManager {
    int installApp(String apkPath, in Bundle options, IInstallObserver observer);
    int uninstallApp(String packageName, IUninstallObserver observer);
    int getInstalledApps(int appType, out List<String> appList);
    int startActivity(in Intent intent, in Bundle bundle);
    int getAllRunningProcesses(out List<RunningProcessInfo> infoList);
    int setKeepAliveAppList(in List<String> appList);
    int isAppInKeepAliveList(String packageName, out ExtBooleanWrapper isExist);
    int setUninstallProtectionAppList(in List<String> appList);
    int isAppInUninstallProtectionAppList(String packageName, out ExtBooleanWrapper isExist);
    int setAutoStartAppList(in List<Bundle> appList);
    int getAutoStartAppList(out List<Bundle> appList);
    int allowInstallFromAdb(boolean enable);
    int isAllowInstallFromAdb(out ExtBooleanWrapper isAllow);
    int setTrustedInstallSources(in List<String> pkgList);
    int getTrustedInstallSources(out List<String> pkgList);
    int setRestrictSelfUpdateApps(in List<Bundle> apps);
    int getRestrictSelfUpdateApps(out List<Bundle> apps);
    int setRestrictInstallApps(in List<Bundle> apps);
    int getRestrictInstallApps(out List<Bundle> apps);
    int setDominateApps(in List<Bundle> apps);
    int getDominateApps(out List<Bundle> apps);
    int isAllowInstallFromOtherSources(out ExtBooleanWrapper isAllow);
    int allowInstallFromOtherSources(boolean enable);
    int setGmsAppEnabled(String packageName, boolean enable);
    int setGmsServiceEnabled(boolean enable);
    int registerTaskStackListener(IExtTaskStackListener listener);
    int setGooglePlayProtectionEnabled(boolean enable);
    int isGmsServiceEnabled(out ExtBooleanWrapper isEnable);
    int isGmsAppEnabled(String packageName, out ExtBooleanWrapper isEnable);
    int isGooglePlayProtectionEnabled(out ExtBooleanWrapper isEnable);
    int getInstallSourceList(in List<String> packageList, out List<ExtInstallSourceInfo> installSourceInfoList);
    int getUninstallProtectionAppList(out List<String> appList);
    int getInstalledAppInfos(int appType, out List<AppInfo> appList);
    int setUnrestrictedInstallApps(in List<Bundle> appList);
    int getUnrestrictedInstallApps(out List<Bundle> appList);
    int setRestrictInstallPolicy(int policy);
    int getRestrictInstallPolicy(out ExtIntegerWrapper policy);
    int handleInstallResult(int code, in Bundle params);
    int verifyPendingInstall(in Bundle params, out ExtIntegerWrapper result, out ExtStringWrapper resultDesc);
    int startService(String packageName, String className);
    int getRunningTasks(int maxNum, out List<String> appList);
    int setAllowedNotificationAppList(in List<String> appList);
    int getAllowedNotificationAppList(out List<String> appList);
    int isAppInAllowedNotificationAppList(String packageName, out ExtBooleanWrapper isExist);
}
