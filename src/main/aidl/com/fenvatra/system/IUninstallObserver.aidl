package com.fenvatra.system;

/**
 * Told the outcome of an uninstallApp call.
 */
interface IUninstallObserver {
    void onSuccess(String packageName);
    void onFail(int reason, String packageName);
}
