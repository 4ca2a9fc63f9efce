/*
 * Stand-in for the OTA update sub-manager of the device's fenvatra_system service. An update
 * checks each file and reports through the callback; results and the last status live in plain
 * fields, by update id.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.copy;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.ExtUpdateStatus;
import com.fenvatra.system.FailureFile;
import com.fenvatra.system.IExtUpdateManager;
import com.fenvatra.system.IUpdateCallback;
import com.fenvatra.system.UpdateResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInUpdateManager extends IExtUpdateManager.Stub {
    /** Extensions of the update files that the device applies. */
    static final List<String> SUPPORTED_FILE_TYPES = List.of("zip", "apk");
    private final Map<Integer, UpdateResult> results = new HashMap<>();
    private ExtUpdateStatus status = new ExtUpdateStatus();

    @Override
    public int getTermInfo(ExtStringWrapper swInfo) {
        swInfo.value = Build.DISPLAY;
        return ErrorCode.SUCCESS;
    }

    /** Applies each file that exists and has a supported type; the others become failures. */
    @Override
    public int updateOTA(List<String> updateFiles, Bundle updateOptions, IUpdateCallback callback,
                         ExtIntegerWrapper updateId) throws RemoteException {
        if (updateFiles.isEmpty()) {
            return ErrorCode.ERR_PARAM;
        }
        int id = results.size() + 1;
        updateId.value = id;
        callback.onStart();
        List<FailureFile> failures = new ArrayList<>();
        for (int i = 0; i < updateFiles.size(); i++) {
            String path = updateFiles.get(i);
            String reason = !new File(path).isFile() ? "not found"
                    : SUPPORTED_FILE_TYPES.contains(path.substring(path.lastIndexOf('.') + 1)) ? null
                    : "unsupported type";
            if (reason != null) {
                FailureFile failure = new FailureFile();
                failure.path = path;
                failure.reason = reason;
                failures.add(failure);
            }
            status = new ExtUpdateStatus((i + 1) * 100 / updateFiles.size(), ErrorCode.SUCCESS, id);
            callback.onProgress(status.getProgress());
        }
        int code = failures.isEmpty() ? ErrorCode.SUCCESS : ErrorCode.APP_RESOURCE_NOT_FOUND;
        UpdateResult result = new UpdateResult(id, code, failures.isEmpty() ? "updated" : "failed",
                failures.isEmpty(), failures);
        results.put(id, result);
        status = new ExtUpdateStatus(100, code, id);
        callback.onFinish(result);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getUpdateOTAResult(int updateId, UpdateResult updateResult) {
        UpdateResult stored = results.get(updateId);
        return stored == null ? ErrorCode.INVALID_UPDATE_ID : copy(stored, updateResult::readFromParcel);
    }

    @Override
    public int getUpdateStatus(ExtUpdateStatus updateStatus) {
        return copy(status, updateStatus::readFromParcel);
    }
}
