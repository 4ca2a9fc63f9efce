/*
 * Covers three smaller modules, each fetched inside its own test. The location mode round-trips
 * through ExtLocationManager. ExtPowerManager calls are checked against Robolectric's shadow
 * PowerManager and the device object's shutDown flag. ExtPropertyManager writes and reads global
 * and secure settings.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.location.ExtLocationManager;
import com.fenvatra.system.api.power.ExtPowerManager;
import com.fenvatra.system.api.property.ExtPropertyManager;

import org.junit.Test;

import java.util.List;

public class LocationPowerPropertyTest extends DeviceTest {

    @Test
    public void setsTheLocationMode() {
        ExtLocationManager location = module(ExtLocationManager.class);
        assertEquals(0, location.setLocationMode(LocationMode.HIGH_ACCURACY.getValue()));
        // Only the mode after the second set is checked, and it reads back as the raw int 3.
        assertEquals(0, location.setLocationMode(LocationMode.SCAN_WIFI.getValue()));
        ExtIntegerWrapper mode = new ExtIntegerWrapper();
        assertEquals(0, location.getLocationMode(mode));
        assertEquals(3, mode.value);
    }

    @Test
    public void rebootsShutsDownWakesAndSleeps() {
        ExtPowerManager power = module(ExtPowerManager.class);
        PowerManager android = context.getSystemService(PowerManager.class);
        // The reason string is passed through to the platform reboot, which the shadow records in
        // order.
        assertEquals(0, power.reboot(false, "recovery"));
        assertEquals(List.of("recovery"), shadowOf(android).getRebootReasons());
        // Sleep and wake toggle the platform's interactive state; the int arguments are not
        // checked here.
        assertEquals(0, power.gotoSleep(1000));
        assertFalse(android.isInteractive());
        assertEquals(0, power.wakeUp(2000));
        assertTrue(android.isInteractive());
        // Shutdown is visible only through the device object's flag.
        assertEquals(0, power.shutdown(true));
        assertTrue(device.power.shutDown);
    }

    @Test
    public void setsGlobalAndSecureSettings() {
        ExtPropertyManager property = module(ExtPropertyManager.class);
        ExtStringWrapper value = new ExtStringWrapper();
        assertEquals(0, property.setSettingsGlobalValue("stay_on_while_plugged_in", "7"));
        assertEquals(0, property.getSettingsGlobalValue("stay_on_while_plugged_in", value));
        assertEquals("7", value.value);
        assertEquals(0, property.setSettingsSecureValue("screensaver_enabled", "0"));
        assertEquals(0, property.getSettingsSecureValue("screensaver_enabled", value));
        assertEquals("0", value.value);
        // Global and secure are separate namespaces. The key written as secure is absent from
        // global, and the wrapper is overwritten with null rather than keeping "0".
        property.getSettingsGlobalValue("screensaver_enabled", value);
        assertEquals(null, value.value);
    }
}
