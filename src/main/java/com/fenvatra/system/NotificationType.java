package com.fenvatra.system;

/**
 * Unlike the other enums there are no numeric codes, so identity rests on name() or ordinal().
 */
public enum NotificationType {
    ALL,//所有消息
    ICONS,//仅状态栏显示通知图标
    ALERTS//仅显示警报消息
}
