package com.fenvatra.system;

/**
 * These constants have no numeric codes. Adding or moving a constant changes every later
 * ordinal().
 */
public enum NavigationBarKey {
    ALL,//所有按键
    HOME,//HOME按键
    BACK,//返回按键
    RECENT,//多任务切换按键
    VOLUME_UP,//高音量调节
    VOLUME_DOWN//降低音量调节

}
