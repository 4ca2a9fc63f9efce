/*
 * Drives the OTA update API through one success, one partial failure and two bad calls, checking
 * the listener callbacks and the stored results. Each updateOTA call writes its update id into the
 * wrapper, and that id then keys getUpdateOTAResult and must match getUpdateStatus. The listener's
 * calls are checked right after updateOTA returns, so the callbacks must all come before it
 * returns.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.update.ExtUpdateManager;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class UpdateManagerTest extends DeviceTest {

    @Test
    public void updatesAndReportsTheResult() throws Exception {
        ExtUpdateManager update = module(ExtUpdateManager.class);
        File image = Files.createTempFile("update", ".zip").toFile();
        File notes = Files.createTempFile("notes", ".txt").toFile();
        // Records the callbacks in arrival order, so the check after the first update also proves
        // that 100 is the only progress value reported.
        List<String> calls = new ArrayList<>();
        ExtUpdateManager.UpdateListener listener = new ExtUpdateManager.UpdateListener() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onProgress(int progress) {
                calls.add(String.valueOf(progress));
            }

            @Override
            public void onFinish(UpdateResult updateResult) {
                calls.add("finish " + updateResult.resultCode);
            }
        };
        // This out-parameter is reused by both updates; after the second call it holds the second
        // id, which the status check relies on.
        ExtIntegerWrapper id = new ExtIntegerWrapper();
        assertEquals(0, update.updateOTA(List.of(image.getPath()), null, listener, id));
        assertEquals(List.of("start", "100", "finish 0"), calls);
        UpdateResult result = new UpdateResult();
        assertEquals(0, update.getUpdateOTAResult(id.value, result));
        assertEquals(id.value, result.updateId);
        assertTrue(result.success());
        assertTrue(result.isNeedReboot());

        // The call itself still returns 0 when one file is rejected; the failure shows only in the
        // stored result.
        assertEquals(0, update.updateOTA(List.of(image.getPath(), notes.getPath()), null, listener, id));
        update.getUpdateOTAResult(id.value, result);
        assertEquals(ErrorCode.APP_RESOURCE_NOT_FOUND, result.resultCode);
        assertEquals(notes.getPath(), result.failureFiles.get(0).path);
        assertEquals("unsupported type", result.failureFiles.get(0).reason);
        ExtUpdateStatus status = new ExtUpdateStatus();
        assertEquals(0, update.getUpdateStatus(status));
        assertEquals(id.value, status.getUpdateId());
        assertEquals(100, status.getProgress());

        // The test expects 99 never to have been issued as an update id.
        assertEquals(ErrorCode.INVALID_UPDATE_ID, update.getUpdateOTAResult(99, result));
        assertEquals(ErrorCode.ERR_PARAM, update.updateOTA(List.of(), null, listener, id));
        ExtStringWrapper term = new ExtStringWrapper();
        assertEquals(0, update.getTermInfo(term));
        assertEquals(Build.DISPLAY, term.value);
    }
}
