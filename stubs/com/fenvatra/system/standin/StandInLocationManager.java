/*
 * Stand-in for the location sub-manager of the device's fenvatra_system service. The mode lives
 * in a plain field.
 */
package com.fenvatra.system.standin;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.IExtLocationManager;

public class StandInLocationManager extends IExtLocationManager.Stub {
    private int locationMode;

    @Override
    public int setLocationMode(int mode) {
        locationMode = mode;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getLocationMode(ExtIntegerWrapper locationMode) {
        locationMode.value = this.locationMode;
        return ErrorCode.SUCCESS;
    }
}
