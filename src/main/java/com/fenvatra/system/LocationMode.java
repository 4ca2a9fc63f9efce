/*
 * Lists location and scanning modes, each tied to a fixed int code from 0 to 7 that follows
 * declaration order and is returned by getValue.
 */
package com.fenvatra.system;

public enum LocationMode {
    OFF(0),//禁用位置，无法使用位置
    SENSORS_ONLY(1),//GPS定位，应用只可使用GPS定位
    BATTERY_SAVING(2),//网络定位，应用只可使用网络定位
    HIGH_ACCURACY(3),//精准定位，允许使用Wi-Fi、移动网络和GPS
    SCAN_OFF(4),//不主动寻找设备位置
    SCAN_WIFI(5),//允许扫描wifi
    SCAN_BLUETOOTH(6),//允许扫描蓝牙设备
    SCAN_WIFI_AND_BLUETOOTH(7);//允许扫描wifi和蓝牙设备

    private final int value;

    LocationMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
