/*
 * Seeds every device fact that the system info module reads: memory, data-partition stats, modem
 * count, a sticky battery broadcast, the secure Android id, and the cpuid and customer serial held
 * by the shared device service. It then reads each fact back through the module and compares the
 * string or int written into the wrapper. Build facts are compared directly with android.os.Build
 * fields, so the module must pass them through unchanged. One text wrapper is reused, and each
 * value is asserted right after its own call.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.systeminfo.ExtSystemInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoManagerTest extends DeviceTest {

    @Test
    public void readsEveryDeviceFact() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096;
        memory.availMem = 1024;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Registers the data directory with 100 total blocks, 40 free and 40 available. The ROM
        // sizes below are block counts times the shadowed block size, which the test reads back
        // rather than assuming.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);
        shadowOf(context.getSystemService(TelephonyManager.class)).setActiveModemCount(2);
        // Battery facts come from a sticky ACTION_BATTERY_CHANGED broadcast, so a receiver
        // registered later still gets these extras. Level, temperature and voltage come back as
        // the same digits as the raw ints.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 87)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // These two fields live on the device service's systemInfo object. Their answers therefore
        // come from the service the tests share, not from the platform.
        device.systemInfo.cpuid = "0x5a3c";
        device.systemInfo.customerSN = "CUST-0001";

        ExtSystemInfoManager info = module(ExtSystemInfoManager.class);
        ExtStringWrapper text = new ExtStringWrapper();
        // The CPU rate varies by host, so only its percent suffix is checked. The Bluetooth MAC is
        // checked only for a success code.
        assertEquals(0, info.getCPURate(text));
        assertTrue(text.value.endsWith("%"));
        assertEquals(0, info.getBluetoothMac(text));
        assertEquals(0, info.getMemoryTotal(text));
        assertEquals("4096", text.value);
        assertEquals(0, info.getAvailableMemory(text));
        assertEquals("1024", text.value);
        long blockSize = new android.os.StatFs(Environment.getDataDirectory().getPath()).getBlockSizeLong();
        assertEquals(0, info.getRomTotal(text));
        // The total is 100 blocks times the block size. For example, a 4096-byte block would give
        // "409600".
        assertEquals(String.valueOf(100 * blockSize), text.value);
        assertEquals(0, info.getAvailableRom(text));
        // The available size uses 40 blocks, the count registered as available.
        assertEquals(String.valueOf(40 * blockSize), text.value);
        ExtIntegerWrapper slots = new ExtIntegerWrapper();
        assertEquals(0, info.getSimSlotNum(slots));
        assertEquals(2, slots.value);
        assertEquals(0, info.getBatteryPowerLevel(text));
        assertEquals("87", text.value);
        assertEquals(0, info.getBatteryTemperature(text));
        assertEquals("312", text.value);
        assertEquals(0, info.getBatteryVoltage(text));
        assertEquals("4100", text.value);
        assertEquals(0, info.getGmsIdentityInfo(text));
        assertEquals("9774d56d682e549c", text.value);
        assertEquals(0, info.getCpuid(text));
        assertEquals("0x5a3c", text.value);
        assertEquals(0, info.getCustomerSN(text));
        assertEquals("CUST-0001", text.value);
        assertEquals(0, info.getSystemVersion(text));
        assertEquals(Build.VERSION.RELEASE, text.value);
        assertEquals(0, info.getPlatformName(text));
        assertEquals(Build.HARDWARE, text.value);
        assertEquals(0, info.getSerialNo(text));
        assertEquals(Build.getSerial(), text.value);
        assertEquals(0, info.getProductName(text));
        assertEquals(Build.PRODUCT, text.value);
        assertEquals(0, info.getSystemBuildType(text));
        assertEquals(Build.TYPE, text.value);
        assertEquals(0, info.getDeviceManufacturer(text));
        assertEquals(Build.MANUFACTURER, text.value);
        List<String> types = new ArrayList<>();
        assertEquals(0, info.getSupportedUpdateFileTypes(types));
        // List equality checks order too, so the types must come back as zip then apk.
        assertEquals(List.of("zip", "apk"), types);
    }
}
