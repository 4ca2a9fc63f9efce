package com.fenvatra.system;

import com.fenvatra.system.UpdateResult;

/**
 * Told the start, progress and result of an updateOTA call.
 */
interface IUpdateCallback {
    void onStart();
    void onProgress(int progress);
    void onFinish(in UpdateResult result);
}
