package com.fenvatra.system;

public enum PhysicalKey {
    ALL(0),//所有按键都处理
    /**
     * 24, 25 and 26 match Android's KeyEvent codes for volume up, volume down and power.
     */
    VOLUME_UP(24),//高音量按键
    VOLUME_DOWN(25),//低音量按键
    POWER(26),//电源键
    SCAN_LEFT(101),//扫码左按键
    SCAN_RIGHT(102),//扫码右按键
    SCREENSHOT(200),//截图按键
    POWER_OFF(201);//电源开关

    private final int keyValue;

    PhysicalKey(int keyValue) {
        this.keyValue = keyValue;
    }

    public int getKeyValue() {
        return keyValue;
    }
}
