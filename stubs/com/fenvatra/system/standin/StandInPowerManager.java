/*
 * Stand-in for the power sub-manager of the device's fenvatra_system service. Reboots and the
 * screen's interactive state go to Robolectric's PowerManager; a shutdown is kept in a field.
 */
package com.fenvatra.system.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.IExtPowerManager;

public class StandInPowerManager extends IExtPowerManager.Stub {
    private final PowerManager powerManager;
    /** Whether the device was told to shut down. */
    public boolean shutDown;

    StandInPowerManager(Context context) {
        powerManager = context.getSystemService(PowerManager.class);
    }

    @Override
    public int reboot(boolean showPrompt, String rebootMode) {
        // showPrompt is ignored here, and no prompt is shown.
        powerManager.reboot(rebootMode);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int shutdown(boolean showPrompt) {
        shutDown = true;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int wakeUp(long time) {
        // The time argument is ignored here, as in gotoSleep.
        shadowOf(powerManager).setIsInteractive(true);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int gotoSleep(long time) {
        shadowOf(powerManager).setIsInteractive(false);
        return ErrorCode.SUCCESS;
    }
}
