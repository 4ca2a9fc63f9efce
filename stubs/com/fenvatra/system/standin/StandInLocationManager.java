/*
 * Stand-in for the location sub-manager of the device's fenvatra_system service. The mode, 0-3,
 * and the scan setting, 4-7, live in plain fields.
 */
package com.fenvatra.system.standin;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.IExtLocationManager;
import com.fenvatra.system.LocationMode;

public class StandInLocationManager extends IExtLocationManager.Stub {
    private int locationMode;
    private int scanSetting;

    @Override
    public int setLocationMode(int mode) {
        if (mode >= LocationMode.SCAN_OFF.getValue()) {
            scanSetting = mode;
        } else {
            locationMode = mode;
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getLocationMode(ExtIntegerWrapper locationMode) {
        locationMode.value = this.locationMode;
        return ErrorCode.SUCCESS;
    }
}
