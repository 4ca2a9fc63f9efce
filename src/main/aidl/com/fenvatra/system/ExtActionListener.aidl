package com.fenvatra.system;

/**
 * Told the outcome of a connectWifi call.
 */
interface ExtActionListener {
    void onSuccess();
    void onFail(int reason);
}
