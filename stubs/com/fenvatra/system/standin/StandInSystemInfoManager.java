/*
 * Stand-in for the system info sub-manager of the device's fenvatra_system service. Facts come
 * from android.os.Build and Robolectric's ActivityManager, StatFs, TelephonyManager, Bluetooth,
 * Settings and battery broadcast, the CPU load from the host; the few that Android has no API for
 * are plain fields that the host sets.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.fill;

import android.app.ActivityManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.IExtSystemInfoManager;

import java.lang.management.ManagementFactory;
import java.util.List;

public class StandInSystemInfoManager extends IExtSystemInfoManager.Stub {
    private final Context context;
    /** The CPU's id, a fact of the device that the host sets. */
    public String cpuid;
    /** The customer's serial number, a fact of the device that the host sets. */
    public String customerSN;

    StandInSystemInfoManager(Context context) {
        this.context = context;
    }

    /** The host's recent CPU load in percent. */
    @Override
    public int getCPURate(ExtStringWrapper cpuRate) {
        // The load is the host machine's CPU load, not the emulated device's. A negative value,
        // which means no reading yet, shows as 0.0%. The format uses the JVM's default Locale,
        // which setSystemLanguage can change, so the decimal separator may be a comma.
        double load = ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getCpuLoad();
        cpuRate.value = String.format("%.1f%%", Math.max(0, load) * 100);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getBluetoothMac(ExtStringWrapper bluetoothMac) {
        bluetoothMac.value = context.getSystemService(BluetoothManager.class).getAdapter().getAddress();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getMemoryTotal(ExtStringWrapper memoryTotal) {
        memoryTotal.value = String.valueOf(memoryInfo().totalMem);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getRomTotal(ExtStringWrapper romTotal) {
        romTotal.value = String.valueOf(dataStats().getTotalBytes());
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getSimSlotNum(ExtIntegerWrapper slotNum) {
        slotNum.value = context.getSystemService(TelephonyManager.class).getActiveModemCount();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getSystemVersion(ExtStringWrapper systemVersion) {
        systemVersion.value = Build.VERSION.RELEASE;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getPlatformName(ExtStringWrapper platformName) {
        platformName.value = Build.HARDWARE;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getCpuid(ExtStringWrapper cpuid) {
        cpuid.value = this.cpuid;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getSerialNo(ExtStringWrapper serialNo) {
        serialNo.value = Build.getSerial();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getAvailableMemory(ExtStringWrapper availableMemory) {
        availableMemory.value = String.valueOf(memoryInfo().availMem);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getAvailableRom(ExtStringWrapper availableRom) {
        availableRom.value = String.valueOf(dataStats().getAvailableBytes());
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getBatteryPowerLevel(ExtStringWrapper powerLevel) {
        powerLevel.value = battery(BatteryManager.EXTRA_LEVEL);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getBatteryTemperature(ExtStringWrapper temperature) {
        temperature.value = battery(BatteryManager.EXTRA_TEMPERATURE);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getBatteryVoltage(ExtStringWrapper voltage) {
        voltage.value = battery(BatteryManager.EXTRA_VOLTAGE);
        return ErrorCode.SUCCESS;
    }

    /** The device's Android id, which identifies it to GMS. */
    @Override
    public int getGmsIdentityInfo(ExtStringWrapper info) {
        info.value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getProductName(ExtStringWrapper productName) {
        productName.value = Build.PRODUCT;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getSystemBuildType(ExtStringWrapper buildType) {
        buildType.value = Build.TYPE;
        return ErrorCode.SUCCESS;
    }

    /** The file types that the update stand-in applies. */
    @Override
    public int getSupportedUpdateFileTypes(List<String> supportFileType) {
        return fill(supportFileType, StandInUpdateManager.SUPPORTED_FILE_TYPES);
    }

    @Override
    public int getCustomerSN(ExtStringWrapper customerSN) {
        customerSN.value = this.customerSN;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getDeviceManufacturer(ExtStringWrapper manufacturer) {
        manufacturer.value = Build.MANUFACTURER;
        return ErrorCode.SUCCESS;
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        context.getSystemService(ActivityManager.class).getMemoryInfo(info);
        return info;
    }

    private StatFs dataStats() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    /** One value of the sticky battery broadcast, or null before the battery has reported. */
    private String battery(String extra) {
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing extra reads as "0", not null.
        return status == null ? null : String.valueOf(status.getIntExtra(extra, 0));
    }
}
