package com.fenvatra.system;

/**
 * Told the outcome of an installApp call.
 */
interface IInstallObserver {
    void onSuccess(String packageName);
    void onFail(int error, String packageName);
}
