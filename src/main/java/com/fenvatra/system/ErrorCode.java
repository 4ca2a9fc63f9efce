package com.fenvatra.system;

/**
 * These are result codes. SUCCESS is 0. Every failure has 0x0001 in the high 16 bits and a
 * sequence number in the low 16; for example, ERR_PARAM is 0x00010001 = 65537. Codes are compared
 * by number, so an existing value must never be changed or reused. Several codes come with an
 * error message that gives the detail, such as a package name or locale.
 */
public interface ErrorCode {

    /**
     * This is the only non-error value. ExtModule treats a remote result of 0 as success.
     */
    int SUCCESS = 0;
    int ERR_PARAM = 0x00010001;
    int METHOD_NOT_SUPPORTED = 0x00010002;  // 所请求的功能在当前系统上不被支持
    int PERMISSION_NOT_GRANTED = 0x00010003;
    int DEV_FUNC_UNSUPPORTED = 0x00010004;  // 该设备不支持所请求的功能
    int SET_CAMERA_ENABLED_FAIL = 0x00010005;  // 设置启禁用摄像头失败
    int SETTINGS_NOT_FOUND = 0x00010006;  // 内置的 settings 不存在
    int BOOT_ANIMATION_ZIP_NOT_EXIST = 0x00010007;  // 开机动画资源文件不存在
    int CHMOD_BOOT_ANIMATION_ZIP_FIAL = 0x00010008;
    int ERR_SIM_STATE = 0x00010009;  // SIM 卡未就绪
    int GET_LCD_VERSION_FAILED = 0x0001000A;  // 获取 LCD 版本失败
    int GET_TP_VERSION_FAILED = 0x0001000B;  // 获取 TP 版本失败
    int GET_BATTERY_TYPE_FAILED = 0x0001000C;  // 获取电池 TYPE 失败
    int GET_BATTERY_CHARGE_TYPE_FAILED = 0x0001000D;  // 获取电池充电类型失败
    int SET_WIFI_ENABLED_FAIL = 0x0001000E;
    int GET_ETHERNET_IFACE_NAME_FAIL = 0x0001000F;  // 获取以太网接口名称失败
    int GET_ETHERNET_IFACE_STATE_FAIL = 0x00010010;  // 获取以太网接口状态失败
    int SET_ETHERNET_CONFIG_FAILED = 0x00010011;  // 配置以太网失败
    int GET_ETHERNET_CONFIG_FAILED = 0x00010012;  // 获取以太网配置失败
    int GET_SYSTEM_PROPERTY_FAILED = 0x00010013;  // 获取系统属性失败
    int SETTINGS_DATABASE_ERROR = 0x00010014;  // 数据库操作异常
    int APP_RESOURCE_NOT_FOUND = 0x00010015;  // 应用资源不存在
    int WIDGET_NOT_FOUND = 0x00010016;  // Widget 不存在
    int REMOTE_EXCEPTION = 0x00010017;  // RemoteException
    int SERVICE_NOT_RUNNING = 0x00010018;  // 服务未启动
    int SERVER_VERSION_INCOMPATIBLE = 0x00010019;  // 服务.apk 不匹配，需要升级
    int ERROR_UNEXPECTED = 0x0001001a;  // 意外错误，具体由错误信息指示原因
    int ERROR_SAVE_UNINSTALL_PROTECTED_APPS = 0x0001001b;  // 保存保护的应用列表异常，或调用参数异常，具体由错误信息指定
    int ERROR_UPDATE_PACKAGE_INFO = 0x0001001c;  // 从服务器更新 app 包信息异常，具体由错误信息指定
    int ERROR_PACKAGE_INFO_NOT_FOUND = 0x0001001d;  // 应用包信息不存在，错误信息中会有包名
    int ERROR_SET_GMS_APP_ENABLE = 0x0001001e;  // 设置 gms 已禁用应用启禁用失败
    /**
     * 0x0001001F is not used. From here on, codes ending in hex F are skipped: 0x0001001E is
     * followed by 0x00010020, 0x0001002E by 0x00010030, and so on through 0x0001006E and
     * 0x00010070. Earlier codes did use 0x0001000F.
     */
    int ERROR_LANGUAGE_NOT_FOUND = 0x00010020;  // 指定的 Locale 不在支持列表中，.错误信息中会包含 locale 字符串
    int ERROR_SET_AUTO_TIMEZONE = 0x00010021;  // 设置自动时区功能
    int ERROR_SET_TIMEZONE = 0x00010022;  // 设置时区异常
    int ERROR_INPUTMETHOD_NOT_FOUND = 0x00010023;  // 指定的输入法在服务器上不存在
    int ERROR_SAVE_UNRESTRICTED_APPS = 0x00010024;  // 设置无限制应用列表异常或调用参数异常，具体由错误信息指定
    int ERROR_GET_INSTALL_SOURCE = 0x00010025;  // 获取应用的安装来源异常，错误信息中有应用包名
    int VERIFY_INSTALL_SOURCE_FAILED = 0x00010026;  // 安装来源校验失败，错误信息中有包名
    int REQUEST_INSTALLED_APK_EXCEPTION = 0x00010027;  // 请求安装 apk 异常
    int ACTIVITY_NOT_FOUND = 0x00010028;  // 未找到指定的 Activity
    int ERROR_SET_ALLOW_INSTALL_FROM_OTHER_SOURCES = 0x00010029;  // 设置允许安装非信任源应用异常
    int ERROR_SET_TRUSTED_INSTALL_SOURCE = 0x0001002a;  // 设置信任安装来源应用列表异常
    int ERROR_SET_RESTRICT_SELF_UPDATE_APPS = 0x0001002b;  // 设置禁止自更新的应用列表异常，具体由错误信息指示
    int ERROR_SET_RESTRICT_INSTALL_APPS = 0x0001002c;  // 设置禁止安装应用异常，具体由错误信息指定
    int WIFI_NOT_ENABLED = 0x0001002d;  // WIFI 未就绪
    int ERROR_APN_ALREADY_EXISTS = 0x0001002e;  // 该 APN 已存在
    /**
     * This follows the same skip: 0x0001002F is not assigned.
     */
    int ERROR_ADD_APN = 0x00010030;
    int ERROR_APN_NOT_EXISTS = 0x00010031;
    int ERROR_DELETE_APN = 0x00010032;
    int ERROR_FACTORY_SET = 0x00010033;  // 恢复出厂设置失败
    int ERROR_COPY_BOOTANIMATION_RESOURCE = 0x00010034;  // 复制开机动画资源文件失败
    int ERROR_CHMOD_BOOTANIMATION_RESOURCE = 0x00010035;  // 开机动画资源文件，权限设置失败
    int ERROR_DELETE_BOOTANIMATION_RESOURCE = 0x00010036;  // 开机动画资源文件，删除失败
    int BLUETOOTH_IS_UNAVAILABLE = 0x00010037;  // Bluetooth service 不可用
    int BLUETOOTH_IS_NOT_ENABLE = 0x00010038;  // Bluetooth service未 Enable
    int ERROR_GET_ROM_TOTAL = 0x00010039;  // 获取内部存储总大小失败
    int ERROR_GET_ROM_AVAILABLE = 0x0001003a;  // 获取内部存储可用空间大小失败
    int ERROR_CALC_CPU_RATE = 0x0001003b;  // 计算 CPU 使用率发生错误
    int ERROR_GET_INITIAL_DISPLAY_DENSITY = 0x0001003c;  // 获取初始屏幕密度失败
    int ERROR_GET_INITIAL_DISPLAY_SIZE = 0x0001003d;  // 获取初始屏幕分辨率失败
    int INVALID_DISPLAY_SIZE = 0x0001003e;  // 无效的分辨率宽高值
    int ERROR_SET_DISPLAY_SIZE = 0x00010040;  // 手动设置分辨率失败
    int ERROR_RESET_DISPLAY_SIZE = 0x00010041;  // 恢复分辨率失败
    int ERROR_RESET_DISPLAY_DENSITY = 0x00010042;  // 恢复屏幕密度失败
    int UNSUPPORT_KEY_NAME = 0x00010043; // 不支持的按键名称，具体信息由错误信息指定
    int ERROR_GET_DATA_FREE_SIZE = 0x00010044; // 获取 data 的空间大小失败
    int ERROR_SET_GOOGLE_PLAY_PROTECTED = 0x00010045; // 设置禁用 Google Play 失败
    int ERROR_SET_RESTRICT_POLICY = 0x00010046; // 设置限制策略异常
    int ERROR_GET_SESSION_ID = 0x00010047; // 获取 session id 失败
    int SESSION_ID_NOT_EXIST = 0x00010048; // session id 不存在
    int ERROR_GET_SIM_SERIAL = 0x00010049; // 获取 sim 卡序列号失败
    int ERROR_TELEPHONY_NOT_SUPPORTED = 0x0001004A; // 系统未构建 TelephonyManager
    int INVALID_UPDATE_ID = 0x0001004B; // 无效的更新ID
    int ERROR_BSP_ETHERNET_IS_EXISTS = 0x0001004C; // 判断系统是否提供以太网管理类失败
    int ERROR_BSP_SET_ETHERNET_ENABLED = 0x0001004D; // 设置以太网接口的启禁用状态失败，具体由错误信息指定
    int ERROR_BSP_GET_ETHERNET_ACTIVE = 0x0001004E; // 获取 HOST 是否启用 EthernetManager 功能失败
    int ERROR_BSP_GET_ETHERNET_IFACE_STATE = 0x00010050; // 根据错误信息意义不同，包含系统属性不存在、服务没启动、IP 地址没获取到
    int ERROR_BSP_GET_ETHERNET_HARDWARE_ADDRESS = 0x00010051; // 获取 HOST 以太网接口 MAC 地址错误
    int ERROR_BSP_GET_ETHERNET_CONNECT_STATE = 0x00010052; // 获取以太网连接状态异常
    int ERROR_BSP_SET_ETHERNET_IFACE_CONFIG = 0x00010053; // 设置以太网 DNS、默认网关、dhcp 启禁用遇到异常
    int ERROR_BSP_GET_ETHERNET_IFACE_CONFIG = 0x00010054; // 获取以太网 DNS、默认网关异常
    int ERROR_BSP_IS_HOME_ENABLED = 0x00010055; // 判断 home 键是否启用失败
    int ERROR_BSP_SET_HOME_ENABLED = 0x00010056; // 设置 home 键启禁用失败
    int ERROR_BSP_IS_NAV_ENABLED = 0x00010057; // 判断 nav 键是否启用失败
    int ERROR_BSP_SET_NAV_ENABLED = 0x00010058; // 设置 nav 启禁用失败
    int ERROR_BSP_SET_PHYSICAL_KEY_ENABLED = 0x00010059; // 设置物理键启禁用失败
    int ERROR_BSP_REGISTER_INPUT_LISTENER = 0x0001005A; // Register public input device added listener failed
    int ERROR_BSP_UNREGISTER_INPUT_LISTENER = 0x0001005B; // Unregister public input device added listener failed
    int ERROR_SERIALIZED_COLOR_TEMP = 0x0001005C; // 序列化色温异常
    int PRIVDATA_PATH_NOT_FOUND = 0x0001005D; // 私有数据路径不存在
    int FACTORY_COLOR_TEMP_NOT_SET = 0x0001005E; // 用户未设置出厂色温
    int ERROR_GET_FACTORY_COLOR_TEMP = 0x00010060; // 获取出厂色温异常，错误信息有具体原因
    int USER_COLOR_TEMP_NOT_SET = 0x00010061; // 用户色温未设置
    int ERROR_BSP_SET_COLOR_TEMPERATURE = 0x00010062; // 保存用户色温或设置色温的异常
    int ERROR_BSP_SET_KIOSK_MENU_DISPLAY = 0x00010063; // 设置桌面控制菜单启用或禁用失败
    int ERROR_BSP_SET_SYSTEM_WIDGET_DISPLAY = 0x00010064; // 设置系统顶端的状态栏或底端的导航栏启用或禁用失败
    int ERROR_SET_CUSTOM_BOOTANIMATION = 0x00010065; // 设置自定义开机动画失败
    int ERROR_RESET_CUSTOM_BOOTANIMATION = 0x00010066; // 重置自定义开机动画
    int ERROR_BSP_CLEAR_SCREEN_LOCK = 0x00010067; // 清除屏幕锁定密码异常
    int ERROR_BSP_SET_NAV_KEY_ENABLED = 0x00010068; // 设置导航按键启禁用异常
    int ERROR_BSP_GET_ETHERNET_DHCP_ENABLED = 0x00010069; // 获取以太网 dhcp 配置异常
    int ERROR_BSP_SET_POWER_KEY_STATE = 0x0001006A; // 设置关机键状态异常
    int ERROR_BSP_GET_POWER_KEY_STATE = 0x0001006B; // 获取关机键状态异常
    int ERROR_BSP_GET_TELEPHONY_NETWORK_MODE = 0x0001006C; // 获取电话服务网络模式异常
    int SERVICE_NOT_FOUND = 0x0001006D; // 服务不存在
    int UNSUPPORTED_DENSITY = 0x0001006E; // 不支持的屏幕密度值
    int ERROR_SET_DISPLAY_DENSITY = 0x00010070; // 手动设置屏幕密度失败
    int ERROR_SET_DEFAULT_HOME = 0x00010071; // 设置默认 Home
    int ERROR_SET_ALLOWED_NOTIFICATION_APPS = 0x00010072; // 设置允许通知的应用列表失败
    int ERROR_INVALID_COLOR_TEMPERATURE = 0x00010073; // 无效的色温
    int ERROR_SET_PREFERRED_APN = 0x00010074; // 设置优选接入点失败
    int ERROR_GET_KEYCODEMAPPING_FILE = 0x00010075; // 获取按键映射文件失败
    int ERROR_KEYCODEMAPPING_FILE_NOT_FOUND = 0x00010076; // 按键映射文件未找到
    int ERROR_SAVE_KEYCODEMAPPING = 0x00010077; // 保存按键映射异常，具体信息由错误信息指定
    int ERROR_COMPARE_KEYCODEMAPPING = 0x00010078; // 比对按键映射返回的错误信息
    int ERROR_CALC_USER_BOOTANIMATION = 0x00010079; // 计算自定义开机动画属性（长宽）时抛异常
    int ERROR_CALC_FACTORY_BOOTANIMATION = 0x0001007A; // 计算原装开机动画属性（长宽）时抛异常
    /**
     * This is the highest code assigned. The next value in sequence is 0x0001007C.
     */
    int ERROR_CALC_DEFAULT_BOOTANIMATION = 0x0001007B; // 计算系统默认开机动画属性（长宽）时抛异常
}
