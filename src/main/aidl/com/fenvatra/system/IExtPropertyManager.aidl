package com.fenvatra.system;

import com.fenvatra.base.ExtStringWrapper;

/**
 * Property sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtPropertyManager {
    int setSettingsGlobalValue(String name, String value);
    int getSettingsGlobalValue(String name, out ExtStringWrapper value);
    int setSettingsSecureValue(String name, String value);
    int getSettingsSecureValue(String name, out ExtStringWrapper value);
}
