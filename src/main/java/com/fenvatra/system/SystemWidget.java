/*
 * Identifies system widgets by int code, where ALL uses 0 and the individual widgets use 1 to 3.
 */
package com.fenvatra.system;

public enum SystemWidget {
    ALL(0),//全部系统组件
    VOLUME_ADJUSTMENT(1),//音量调节
    SCREENSHOT_SHARE(2),//截屏分享
    POWEROFF_MENU(3);//关机菜单

    private final int value;

    SystemWidget(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
