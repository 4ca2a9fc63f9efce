package com.fenvatra.system;

import android.os.Bundle;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtUpdateStatus;
import com.fenvatra.system.IUpdateCallback;
import com.fenvatra.system.UpdateResult;

/**
 * OTA update sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtUpdateManager {
    int getTermInfo(out ExtStringWrapper swInfo);
    int updateOTA(in List<String> updateFiles, in Bundle updateOptions, IUpdateCallback callback, out ExtIntegerWrapper updateId);
    int getUpdateOTAResult(int updateId, out UpdateResult updateResult);
    int getUpdateStatus(out ExtUpdateStatus updateStatus);
}
