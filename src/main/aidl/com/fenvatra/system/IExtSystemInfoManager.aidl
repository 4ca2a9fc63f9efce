package com.fenvatra.system;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;

/**
 * System info sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtSystemInfoManager {
    int getCPURate(out ExtStringWrapper cpuRate);
    int getBluetoothMac(out ExtStringWrapper bluetoothMac);
    int getMemoryTotal(out ExtStringWrapper memoryTotal);
    int getRomTotal(out ExtStringWrapper romTotal);
    int getSimSlotNum(out ExtIntegerWrapper slotNum);
    int getSystemVersion(out ExtStringWrapper systemVersion);
    int getPlatformName(out ExtStringWrapper platformName);
    int getCpuid(out ExtStringWrapper cpuid);
    int getSerialNo(out ExtStringWrapper serialNo);
    int getAvailableMemory(out ExtStringWrapper availableMemory);
    int getAvailableRom(out ExtStringWrapper availableRom);
    int getBatteryPowerLevel(out ExtStringWrapper powerLevel);
    int getBatteryTemperature(out ExtStringWrapper temperature);
    int getBatteryVoltage(out ExtStringWrapper voltage);
    int getGmsIdentityInfo(out ExtStringWrapper info);
    int getProductName(out ExtStringWrapper productName);
    int getSystemBuildType(out ExtStringWrapper buildType);
    int getSupportedUpdateFileTypes(out List<String> supportFileType);
    int getCustomerSN(out ExtStringWrapper customerSN);
    int getDeviceManufacturer(out ExtStringWrapper manufacturer);
}
