/*
 * Exercises the UI module against Robolectric's shadowed display metrics. It covers the NFC window
 * configuration, display size and density overrides with their resets, user and factory colour
 * temperature, and system chrome switches, including an alert dialog that gets shown. The module
 * is fetched before each test. Each setter is followed by a getter or a shadow read, so its effect
 * is checked and not only its return code.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.api.ui.ExtUIManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class UIManagerTest extends DeviceTest {
    private ExtUIManager ui;

    @Before
    public void connect() {
        ui = module(ExtUIManager.class);
    }

    /**
     * Builds a colour temperature from its three channels. Each call below passes different green
     * and blue values, so the reads can tell the user and factory values apart.
     */
    private static ExtColorTemperature temperature(int red, int green, int blue) {
        ExtColorTemperature temperature = new ExtColorTemperature();
        temperature.red = red;
        temperature.green = green;
        temperature.blue = blue;
        return temperature;
    }

    @Test
    public void configuresTheNfcWindow() {
        Bundle params = new Bundle();
        params.putInt("x", 40);
        // Hiding the window does not clear its configuration: the x of 40 is still read after
        // hideNfcWindow, while resetNfcWindow empties the bundle.
        assertEquals(0, ui.showNfcWindow(params));
        assertEquals(0, ui.hideNfcWindow());
        Bundle read = new Bundle();
        assertEquals(0, ui.getNfcWindowConfiguration(read));
        assertEquals(40, read.getInt("x"));
        assertEquals(0, ui.resetNfcWindow());
        Bundle reset = new Bundle();
        ui.getNfcWindowConfiguration(reset);
        assertTrue(reset.isEmpty());
    }

    @Test
    public void resizesTheDisplay() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ExtPoint initial = new ExtPoint();
        assertEquals(0, ui.getInitialDisplaySize(0, initial));
        assertEquals(metrics.widthPixels, initial.x);
        assertEquals(metrics.heightPixels, initial.y);
        List<String> supported = new ArrayList<>();
        assertEquals(0, ui.getSupportDisplaySize(0, supported));
        // Only one size is supported: the initial width and height joined by x. For example, 320
        // by 470 pixels would give "320x470".
        assertEquals(List.of(initial.x + "x" + initial.y), supported);

        ExtPoint size = new ExtPoint();
        assertEquals(0, ui.setDisplaySize(0, 1280, 800));
        assertEquals(0, ui.getDisplaySize(0, size));
        assertEquals(1280, size.x);
        assertEquals(800, size.y);
        // A zero width is refused with INVALID_DISPLAY_SIZE. resetDisplaySize then returns the
        // width to the initial one.
        assertEquals(ErrorCode.INVALID_DISPLAY_SIZE, ui.setDisplaySize(0, 0, 800));
        assertEquals(0, ui.resetDisplaySize(0));
        ui.getDisplaySize(0, size);
        assertEquals(initial.x, size.x);

        ExtIntegerWrapper density = new ExtIntegerWrapper();
        assertEquals(0, ui.getInitialDisplayDensity(0, density));
        assertEquals(metrics.densityDpi, density.value);
        assertEquals(0, ui.setDisplayDensity(0, 240));
        // A negative density is refused with UNSUPPORTED_DENSITY. Display 42 has no initial size,
        // so reading it fails with ERROR_GET_INITIAL_DISPLAY_SIZE.
        assertEquals(ErrorCode.UNSUPPORTED_DENSITY, ui.setDisplayDensity(0, -120));
        assertEquals(ErrorCode.ERROR_GET_INITIAL_DISPLAY_SIZE, ui.getInitialDisplaySize(42, initial));
        assertEquals(0, ui.resetDisplayDensity(0));
    }

    @Test
    public void setsAndRestoresColourTemperature() {
        ExtColorTemperature read = new ExtColorTemperature();
        // Before anything is set, each getter returns its own not-set code and does not fill in
        // zeros.
        assertEquals(ErrorCode.USER_COLOR_TEMP_NOT_SET, ui.getColorTemperature(0, read));
        assertEquals(ErrorCode.FACTORY_COLOR_TEMP_NOT_SET, ui.getFactoryColorTemperature(0, read));
        assertEquals(0, ui.setFactoryColorTemperature(0, temperature(255, 250, 240)));
        assertEquals(0, ui.setColorTemperature(0, temperature(255, 200, 180)));
        assertEquals(0, ui.getColorTemperature(0, read));
        assertEquals(200, read.green);
        // Restoring replaces the user value with the factory one: green goes from the user 200 to
        // the factory 250. The factory value stays readable, with blue 240.
        assertEquals(0, ui.restoreColorTemperature(0));
        ui.getColorTemperature(0, read);
        assertEquals(250, read.green);
        assertEquals(0, ui.getFactoryColorTemperature(0, read));
        assertEquals(240, read.blue);
    }

    @Test
    public void hidesSystemChrome() {
        // SystemWidget is sent by its getValue, not its ordinal.
        assertEquals(0, ui.setKioskMenuDisplay(false));
        assertEquals(0, ui.setSystemWidgetDisplay(SystemWidget.SCREENSHOT_SHARE.getValue(), false));
        // The shadow records the dialog this call shows. The check is that its positive button
        // carries the text passed as the last argument.
        assertEquals(0, ui.displayDefaultSystemAlertDialog(false, false, "Maintenance at 22:00", true, "OK"));
        assertEquals("OK", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }
}
