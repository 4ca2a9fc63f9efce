package com.fenvatra.system;

/**
 * Power sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtPowerManager {
    int reboot(boolean showPrompt, String rebootMode);
    int shutdown(boolean showPrompt);
    int wakeUp(long time);
    int gotoSleep(long time);
}
