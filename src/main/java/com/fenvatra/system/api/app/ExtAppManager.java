package com.fenvatra.system.api.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.AppInfo;
import com.fenvatra.system.ExtInstallSourceInfo;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.ExtRunningTaskInfo;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.RemoteAction;
import com.fenvatra.system.RunningProcessInfo;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.action.app.AllowInstallFromAdbAction;
import com.fenvatra.system.action.app.AllowInstallFromOtherSourcesAction;
import com.fenvatra.system.action.app.GetAllRunningProcessesAction;
import com.fenvatra.system.action.app.GetAllowedNotificationAppListAction;
import com.fenvatra.system.action.app.GetAutoStartAppListAction;
import com.fenvatra.system.action.app.GetDominateAppsAction;
import com.fenvatra.system.action.app.GetInstallSourceListAction;
import com.fenvatra.system.action.app.GetInstalledAppInfosAction;
import com.fenvatra.system.action.app.GetInstalledAppsAction;
import com.fenvatra.system.action.app.GetRestrictInstallAppsAction;
import com.fenvatra.system.action.app.GetRestrictInstallPolicyAction;
import com.fenvatra.system.action.app.GetRestrictSelfUpdateAppsAction;
import com.fenvatra.system.action.app.GetRunningTasksAction;
import com.fenvatra.system.action.app.GetTrustedInstallSourcesAction;
import com.fenvatra.system.action.app.GetUninstallProtectionAppListAction;
import com.fenvatra.system.action.app.GetUnrestrictedInstallAppsAction;
import com.fenvatra.system.action.app.HandleInstallResultAction;
import com.fenvatra.system.action.app.InstallAppAction;
import com.fenvatra.system.action.app.IsAllowInstallFromAdbAction;
import com.fenvatra.system.action.app.IsAllowInstallFromOtherSourcesAction;
import com.fenvatra.system.action.app.IsAppInAllowedNotificationAppListAction;
import com.fenvatra.system.action.app.IsAppInKeepAliveListAction;
import com.fenvatra.system.action.app.IsAppInUninstallProtectionAppListAction;
import com.fenvatra.system.action.app.IsGmsAppEnabledAction;
import com.fenvatra.system.action.app.IsGmsServiceEnabledAction;
import com.fenvatra.system.action.app.IsGooglePlayProtectionEnabledAction;
import com.fenvatra.system.action.app.RegisterTaskStackListenerAction;
import com.fenvatra.system.action.app.SetAllowedNotificationAppListAction;
import com.fenvatra.system.action.app.SetAutoStartAppListAction;
import com.fenvatra.system.action.app.SetDominateAppsAction;
import com.fenvatra.system.action.app.SetGmsAppEnabledAction;
import com.fenvatra.system.action.app.SetGmsServiceEnabledAction;
import com.fenvatra.system.action.app.SetGooglePlayProtectionEnabledAction;
import com.fenvatra.system.action.app.SetKeepAliveAppListAction;
import com.fenvatra.system.action.app.SetRestrictInstallAppsAction;
import com.fenvatra.system.action.app.SetRestrictInstallPolicyAction;
import com.fenvatra.system.action.app.SetRestrictSelfUpdateAppsAction;
import com.fenvatra.system.action.app.SetTrustedInstallSourcesAction;
import com.fenvatra.system.action.app.SetUninstallProtectionAppListAction;
import com.fenvatra.system.action.app.SetUnrestrictedInstallAppsAction;
import com.fenvatra.system.action.app.StartActivityAction;
import com.fenvatra.system.action.app.StartServiceAction;
import com.fenvatra.system.action.app.UninstallAppAction;
import com.fenvatra.system.action.app.VerifyPendingInstallAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

/**
 * Every public method follows one pattern: log, wrap its arguments and the current appManager in an
 * Action, and return the int from the inherited execute. No method here checks its
 * arguments. Nulls, empty lists and out-of-range numbers go to the action unchanged, and string
 * concatenation in the log lines prints a null value as "null".
 */
public final class ExtAppManager extends ExtModule<IExtAppManager> {
    private static final Logger logger = Logger.getLogger(ExtAppManager.class);
    /**
     * Starts out null. It is set only by updateRemote, and is reset to null whenever the proxy
     * passed in is null.
     */
    private IExtAppManager appManager;

    public ExtAppManager(Context context, IExtSystemManager proxy) {
        super(context, proxy);
        // Fetched right after super, so appManager is in place before any public method can run.
        updateRemote(proxy);
    }

    @Override
    protected void onUpdateProxy(IExtSystemManager proxy) {
        // Re-fetches appManager from the new proxy so that later calls are built on it. Actions
        // already built keep the instance they were given.
        updateRemote(proxy);
    }

    /**
     * 安装应用程序
     *
     * @param apkPath       应用路径
     * @param listener      回调函数
     * @param installerOpts 安装选项
     */
    public int installApp(String apkPath, Bundle installerOpts, InstallListener listener) {
        // apkPath is written to the info log in full. A null path prints as "null" and is still
        // passed on.
        logger.info("installApp apkPath=" + apkPath);
        // installerOpts and listener are handed to the action as is. Both of the listener's
        // callbacks carry the package name.
        Action action = new InstallAppAction(appManager, apkPath, installerOpts, listener);
        return execute(action);
    }

    /**
     * 卸载应用程序
     *
     * @param packageName 包名
     * @param listener    回调函数
     */
    public int uninstallApp(String packageName, UninstallListener listener) {
        logger.info("uninstallApp packageName=" + packageName);
        // listener is handed on unchanged. Its onSuccess and onFail both receive the package name.
        Action action = new UninstallAppAction(appManager, packageName, listener);
        return execute(action);
    }

    /**
     * 获取已安装应用程序
     *
     * @param appType  应用类型
     * @param appInfos OUT 返回已安装应用集合
     */
    public int getInstalledApps(int appType, List<String> appInfos) {
        logger.info("appType=" + appType);
        // appType is forwarded without a range check.
        Action action = new GetInstalledAppsAction(appManager, appType, appInfos);
        return execute(action);
    }

    /**
     * 启动activity
     *
     * @param intent 待启动的intent
     * @param opt    启动选项
     * @return 启动结果
     */
    public int startActivity(Intent intent, Bundle opt) {
        logger.info("startActivity");
        // intent and opt are passed through as is. Only the method name is logged, not the intent.
        Action action = new StartActivityAction(appManager, intent, opt);
        return execute(action);
    }

    /**
     * 获取正在运行的进程
     *
     * @param processes OUT 进程信息
     * @return 操作结果
     */
    public int getAllRunningProcesses(List<RunningProcessInfo> processes) {
        logger.info("getAllRunningProcesses");
        // processes is the caller's own list, passed here without a copy. The caller owns it and
        // reads it after this returns.
        Action action = new GetAllRunningProcessesAction(appManager, processes);
        return execute(action);
    }

    /**
     * 设置保活应用
     *
     * @param packageList 应用包名
     * @return 操作结果
     */
    public int setKeepAliveAppList(List<String> packageList) {
        logger.info("setKeepAliveAppList");
        // The whole list goes to the action in one call. Nothing here merges it with an earlier
        // list or removes duplicates.
        Action action = new SetKeepAliveAppListAction(appManager, packageList);
        return execute(action);
    }

    /**
     * 应用是否保活应用
     *
     * @param packageName 应用包名
     * @param result      是否在保活列表
     * @return 操作结果
     */
    public int isAppInKeepAliveList(String packageName, ExtBooleanWrapper result) {
        logger.info("isAppInKeepAliveList packageName=" + packageName);
        // The package name is logged here, so each query can be traced to its package.
        Action action = new IsAppInKeepAliveListAction(appManager, packageName, result);
        return execute(action);
    }

    /**
     * 设置不可卸载应用
     *
     * @param packageList 应用列表
     * @return 操作结果
     */
    public int setUninstallProtectionAppList(List<String> packageList) {
        logger.info("setUninstallProtectionAppList");
        Action action = new SetUninstallProtectionAppListAction(appManager, packageList);
        return execute(action);
    }

    /**
     * 是否在不可卸载应用列表中
     *
     * @param packageName 应用包名
     * @param result      OUT 是否在列表中
     * @return 操作结果
     */
    public int isAppInUninstallProtectionAppList(String packageName, ExtBooleanWrapper result) {
        logger.info("isAppInUninstallProtectionAppList");
        // packageName is not logged here, unlike isAppInKeepAliveList.
        Action action = new IsAppInUninstallProtectionAppListAction(appManager, packageName, result);
        return execute(action);
    }

    /**
     * 设置开机自启动应用
     *
     * @param autoStartList 自启动应用信息
     * @return 操作结果
     */
    public int setAutoStartAppList(List<Bundle> autoStartList) {
        logger.info("setAutoStartAppList");
        // Each Bundle is passed on without any of its keys being checked here.
        Action action = new SetAutoStartAppListAction(appManager, autoStartList);
        return execute(action);
    }

    /**
     * 获取开机自启动应用列表
     *
     * @param allowPackageList 自启动应用
     * @return 操作结果
     */
    public int getAutoStartAppList(List<Bundle> allowPackageList) {
        logger.info("getAutoStartAppList");
        Action action = new GetAutoStartAppListAction(appManager, allowPackageList);
        return execute(action);
    }

    /**
     * 设置是否允许adb安装
     *
     * @param allow 是否允许
     * @return 操作结果
     */
    public int allowInstallFromAdb(boolean allow) {
        logger.info("allowInstallFromAdb");
        // The log line omits the allow value; only the method name is recorded.
        Action action = new AllowInstallFromAdbAction(appManager, allow);
        return execute(action);
    }

    /**
     * 是否允许adb安装
     *
     * @param allow OUT 是否允许
     * @return 操作结果
     */
    public int isAllowInstallFromAdb(ExtBooleanWrapper allow) {
        logger.info("isAllowInstallFromAdb");
        Action action = new IsAllowInstallFromAdbAction(appManager, allow);
        return execute(action);
    }

    /**
     * 设置应用商店
     *
     * @param packages 应用商店名单
     * @return 操作结果
     */
    public int setTrustedInstallSources(List<String> packages) {
        logger.info("setTrustedInstallSources");
        // The list goes to the action as given, empty or with duplicates.
        Action action = new SetTrustedInstallSourcesAction(appManager, packages);
        return execute(action);
    }

    /**
     * 获取应用商店
     *
     * @param outPackages 应用商店名单
     * @return 操作结果
     */
    public int getTrustedInstallSources(List<String> outPackages) {
        logger.info("getTrustedInstallSources");
        Action action = new GetTrustedInstallSourcesAction(appManager, outPackages);
        return execute(action);
    }

    /**
     * 设置限制自更新应用
     *
     * @param restrictSelfUpdateApps 应用列表
     * @return 操作结果
     */
    public int setRestrictSelfUpdateApps(List<Bundle> restrictSelfUpdateApps) {
        logger.info("setRestrictSelfUpdateApps");
        // The Bundles are forwarded unchecked; their contents are never read in this class.
        Action action = new SetRestrictSelfUpdateAppsAction(appManager, restrictSelfUpdateApps);
        return execute(action);
    }

    /**
     * 获取限制自更新应用
     *
     * @param outRestrictSelfUpdateApps 应用列表
     * @return 操作结果
     */
    public int getRestrictSelfUpdateApps(List<Bundle> outRestrictSelfUpdateApps) {
        logger.info("getRestrictSelfUpdateApps");
        Action action = new GetRestrictSelfUpdateAppsAction(appManager, outRestrictSelfUpdateApps);
        return execute(action);
    }

    /**
     * 设置限制安装应用
     *
     * @param restrictInstallApps 应用列表
     * @return 操作结果
     */
    public int setRestrictInstallApps(List<Bundle> restrictInstallApps) {
        logger.info("setRestrictInstallApps");
        Action action = new SetRestrictInstallAppsAction(appManager, restrictInstallApps);
        return execute(action);
    }

    /**
     * 获取限制安装应用
     *
     * @param outRestrictInstallApps 应用列表
     * @return 操作结果
     */
    public int getRestrictInstallApps(List<Bundle> outRestrictInstallApps) {
        logger.info("getRestrictInstallApps");
        Action action = new GetRestrictInstallAppsAction(appManager, outRestrictInstallApps);
        return execute(action);
    }

    /**
     * 设置主导安装应用
     *
     * @param dominateApps 应用列表
     * @return 操作结果
     */
    public int setDominateApps(List<Bundle> dominateApps) {
        logger.info("setDominateApps");
        Action action = new SetDominateAppsAction(appManager, dominateApps);
        return execute(action);
    }

    /**
     * 获取主导安装应用
     *
     * @param outDominateApps 应用列表
     * @return 操作结果
     */
    public int getDominateApps(List<Bundle> outDominateApps) {
        logger.info("getDominateApps");
        Action action = new GetDominateAppsAction(appManager, outDominateApps);
        return execute(action);
    }

    /**
     * 是否允许第三方应用安装
     *
     * @param allowed OUT 是否允许
     * @return 状态码
     */
    public int isAllowInstallFromOtherSources(ExtBooleanWrapper allowed) {
        logger.info("isAllowInstallFromOtherSources");
        IsAllowInstallFromOtherSourcesAction action = new IsAllowInstallFromOtherSourcesAction(appManager, allowed);
        return execute(action);
    }

    /**
     * 允许第三方应用安装
     *
     * @param allowed 是否允许
     * @return 状态码
     */
    public int allowInstallFromOtherSources(boolean allowed) {
        logger.info("allowInstallFromOtherSources allow = " + allowed);
        // The flag is logged here, unlike allowInstallFromAdb.
        Action action = new AllowInstallFromOtherSourcesAction(appManager, allowed);
        return execute(action);
    }

    /**
     * 设置gms应用的禁用和开启
     *
     * @param packageName 待设置的包名
     * @param enable      是否开启
     * @return 状态码
     */
    public int setGmsAppEnabled(String packageName, boolean enable) {
        logger.info("setGmsAppEnabled packageName = " + packageName + ", enable = " + enable);
        // Both the package name and the flag are logged, so each enable or disable call can be
        // traced.
        Action action = new SetGmsAppEnabledAction(appManager, packageName, enable);
        return execute(action);
    }

    /**
     * 禁用或启用GMS核心服务
     *
     * @param enabled 是否启用
     * @return 状态码
     */
    public int setGmsServiceEnabled(boolean enabled) {
        logger.info("setGmsServiceEnabled enable = " + enabled);
        Action action = new SetGmsServiceEnabledAction(appManager, enabled);
        return execute(action);
    }

    /**
     * 注册设备应用任务栈更新监听器
     *
     * @param listener 任务栈更新监听器
     * @return 状态码
     */
    public int registerTaskStackListener(TaskStackListener listener) {
        logger.info("registerTaskStackListener taskStackListener = " + listener);
        // The listener appears in the log through its toString, or as "null". A null listener is
        // still passed on.
        Action action = new RegisterTaskStackListenerAction(appManager, listener);
        return execute(action);
    }

    /**
     * 启用/禁用GooglePlay保护
     *
     * @param enable 是否开启
     * @return 状态码
     */
    public int setGooglePlayProtectionEnabled(boolean enable) {
        logger.info("setGooglePlayProtectionEnabled enable = " + enable);
        Action action = new SetGooglePlayProtectionEnabledAction(appManager, enable);
        return execute(action);
    }

    /**
     * GMS服务，是否开启
     *
     * @param enabled OUT 是否开启
     * @return 状态码
     */
    public int isGmsServiceEnabled(ExtBooleanWrapper enabled) {
        logger.info("isGmsServiceEnabled");
        IsGmsServiceEnabledAction action = new IsGmsServiceEnabledAction(appManager, enabled);
        return execute(action);
    }

    /**
     * 是否开启gms应用
     *
     * @param packageName 待判断的包名
     * @param enabled     OUT 是否开启
     * @return 状态码
     */
    public int isGmsAppEnabled(String packageName, ExtBooleanWrapper enabled) {
        logger.info("isGmsAppEnabled packageName = " + packageName);
        IsGmsAppEnabledAction action = new IsGmsAppEnabledAction(appManager, packageName, enabled);
        return execute(action);
    }

    /**
     * GooglePlay保护是否开启
     *
     * @param enabled OUT 是否开启
     * @return 状态码
     */
    public int isGooglePlayProtectionEnabled(ExtBooleanWrapper enabled) {
        logger.info("isGooglePlayProtectionEnabled");
        IsGooglePlayProtectionEnabledAction action = new IsGooglePlayProtectionEnabledAction(appManager, enabled);
        return execute(action);
    }

    /**
     * 获取应用的安装来源
     *
     * @param packages 包名信息
     * @param outInfos OUT 返回信息
     * @return 状态码
     */
    public int getInstallSourceList(List<String> packages, List<ExtInstallSourceInfo> outInfos) {
        logger.info("getInstallSourceList");
        // packages selects what to look up, and outInfos is the caller's list for the results.
        // Neither list is copied here.
        Action action = new GetInstallSourceListAction(appManager, packages, outInfos);
        return execute(action);
    }

    /**
     * 获取不可卸载的应用列表
     *
     * @param outPackages OUT 包名列表
     * @return 状态码
     */
    public int getUninstallProtectionAppList(List<String> outPackages) {
        logger.info("getUninstallProtectionAppList");
        Action action = new GetUninstallProtectionAppListAction(appManager, outPackages);
        return execute(action);
    }

    /**
     * 获取已安装应用信息
     *
     * @param appType  应用类型
     * @param infoList OUT 应用信息
     * @return 状态码
     */
    public int getInstalledAppInfos(int appType, List<AppInfo> infoList) {
        logger.info("appType=" + appType);
        Action action = new GetInstalledAppInfosAction(appManager, appType, infoList);
        return execute(action);
    }

    /**
     * 设置不受安装限制的应用
     *
     * @param apps 配置的应用列表
     * @return 状态码
     */
    public int setUnrestrictedInstallApps(List<Bundle> apps) {
        logger.info("setUnrestrictedInstallApps");
        RemoteAction action = new SetUnrestrictedInstallAppsAction(appManager, apps);
        return execute(action);
    }

    /**
     * 获取不受安装限制的应用
     *
     * @param outApps 返回的应用列表
     * @return 状态码
     */
    public int getUnrestrictedInstallApps(List<Bundle> outApps) {
        logger.info("getUnrestrictedInstallApps");
        RemoteAction action = new GetUnrestrictedInstallAppsAction(appManager, outApps);
        return execute(action);
    }

    /**
     * 设置安装防护策略
     *
     * @param policy 安装策略
     * @return 状态码
     */
    public int setRestrictInstallPolicy(int policy) {
        logger.info("setRestrictInstallPolicy");
        // policy is forwarded without validation and is not logged.
        RemoteAction action = new SetRestrictInstallPolicyAction(appManager, policy);
        return execute(action);
    }

    /**
     * 获取安装防护策略
     *
     * @param outPolicy OUT 安装策略
     * @return 状态码
     */
    public int getRestrictInstallPolicy(ExtIntegerWrapper outPolicy) {
        logger.info("getRestrictInstallPolicy");
        RemoteAction action = new GetRestrictInstallPolicyAction(appManager, outPolicy);
        return execute(action);
    }

    /**
     * 处理安装的结果
     *
     * @param errorCode 错误码
     * @param info      安装信息
     * @return 状态码
     */
    public int handleInstallResult(int errorCode, Bundle info) {
        logger.info("handleInstallResult code = " + errorCode);
        // Only errorCode is logged; info is passed on without being read.
        RemoteAction action = new HandleInstallResultAction(appManager, errorCode, info);
        return execute(action);
    }

    /**
     * 验证待处理的安装
     *
     * @param info       安装的信息
     * @param result     OUT 验证结果
     * @param resultDesc OUT 结果描述
     * @return 状态码
     */
    public int verifyPendingInstall(Bundle info, ExtIntegerWrapper result, ExtStringWrapper resultDesc) {
        logger.info("verifyPendingInstall");
        // result and resultDesc are separate out wrappers, both owned by the caller and read after
        // this returns.
        RemoteAction action = new VerifyPendingInstallAction(appManager, info, result, resultDesc);
        return execute(action);
    }

    /**
     * 启动service
     *
     * @param servicePkg   service的包名
     * @param serviceClass service的类名
     * @return 状态码
     */
    public int startService(String servicePkg, String serviceClass) {
        logger.info("startService");
        // Only the package and class names are sent; no Intent is built here.
        RemoteAction action = new StartServiceAction(appManager, servicePkg, serviceClass);
        return execute(action);
    }

    /**
     * 获取正在运行的任务栈
     *
     * @param maxNum      栈的最大数量
     * @param packageList OUT 返回数据
     * @return 状态码
     */
    public int getRunningTasks(int maxNum, List<String> packageList) {
        logger.info("getRunningTasks");
        // maxNum is not bounded here, so zero or a negative value reaches the action unchanged.
        RemoteAction action = new GetRunningTasksAction(appManager, maxNum, packageList);
        return execute(action);
    }

    /**
     * 设置通知应用白名单
     *
     * @param packageList 应用包名列表
     * @return 状态码
     */
    public int setAllowedNotificationAppList(List<String> packageList) {
        logger.info("setAllowedNotificationAppList");
        RemoteAction action = new SetAllowedNotificationAppListAction(appManager, packageList);
        return execute(action);
    }

    /**
     * 获取通知应用白名单
     *
     * @param packageList OUT 返回应用包名列表
     * @return 状态码
     */
    public int getAllowedNotificationAppList(List<String> packageList) {
        logger.info("getAllowedNotificationAppList");
        RemoteAction action = new GetAllowedNotificationAppListAction(appManager, packageList);
        return execute(action);
    }

    /**
     * 是否是通知白名单程序
     *
     * @param packageName 应用包名
     * @param isAllow     OUT 是否通知白名单程序
     * @return 状态码
     */
    public int isAppInAllowedNotificationAppList(String packageName, ExtBooleanWrapper isAllow) {
        logger.info("isAppInAllowedNotificationAppList");
        // packageName is not logged here, unlike isAppInKeepAliveList.
        RemoteAction action = new IsAppInAllowedNotificationAppListAction(appManager, packageName, isAllow);
        return execute(action);
    }

    /**
     * Called from the constructor and from onUpdateProxy. It is the only place where appManager
     * changes.
     */
    private void updateRemote(IExtSystemManager proxy) {
        try {
            if (proxy == null) {
                // A null proxy clears appManager, so later actions are built with null.
                appManager = null;
            } else {
                // If getExtAppManager throws RemoteException, the catch clears appManager, so
                // later actions fail rather than reach an earlier service.
                appManager = proxy.getExtAppManager();
            }
        } catch (RemoteException ignored) {
            appManager = null;
        }
    }

    /**
     * This is the type that registerTaskStackListener accepts. onTaskMovedToFront receives the new
     * front task as an ExtRunningTaskInfo.
     */
    public interface TaskStackListener {
        /**
         * 设备任务栈更新回调
         *
         * @param taskInfo 设备新的任务栈
         */
        void onTaskMovedToFront(ExtRunningTaskInfo taskInfo);
    }

    /**
     * 安装回调
     */
    public interface InstallListener {
        /**
         * 成功回调
         *
         * @param packageName 包名
         */
        void onSuccess(String packageName);

        /**
         * 失败回调
         *
         * @param code          错误码
         * @param packageName   包名
         */
        void onFail(int code, String packageName);
    }

    /**
     * 卸载回调
     */
    public interface UninstallListener {
        /**
         * 成功回调
         *
         * @param packageName 应用包名
         */
        void onSuccess(String packageName);

        /**
         * 失败回调
         *
         * @param code          错误码
         * @param packageName   应用包名
         */
        void onFail(int code, String packageName);
    }
}
