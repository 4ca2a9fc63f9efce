package com.fenvatra.system;

import com.fenvatra.base.ExtIntegerWrapper;

/**
 * Location sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtLocationManager {
    int setLocationMode(int mode);
    int getLocationMode(out ExtIntegerWrapper locationMode);
}
