/*
 * Stand-in for the UI sub-manager of the device's fenvatra_system service. Initial display
 * metrics come from Robolectric's default display; what the calls set lives in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.copy;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.ExtColorTemperature;
import com.fenvatra.system.ExtPoint;
import com.fenvatra.system.IExtUIManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInUIManager extends IExtUIManager.Stub {
    private final Context context;
    private final Map<Integer, ExtPoint> displaySizes = new HashMap<>();
    private final Map<Integer, Integer> displayDensities = new HashMap<>();
    private final Map<Integer, ExtColorTemperature> colorTemperatures = new HashMap<>();
    private final Map<Integer, ExtColorTemperature> factoryColorTemperatures = new HashMap<>();
    private final Map<Integer, Boolean> systemWidgets = new HashMap<>();
    private final Bundle nfcWindow = new Bundle();
    private boolean nfcWindowShown;
    private boolean kioskMenuDisplayed;
    private String dialogContent;

    StandInUIManager(Context context) {
        this.context = context;
    }

    /** Shows the NFC window with the given configuration, merged into what it had. */
    @Override
    public int showNfcWindow(Bundle params) {
        nfcWindow.putAll(params);
        nfcWindowShown = true;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int hideNfcWindow() {
        nfcWindowShown = false;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int resetNfcWindow() {
        nfcWindow.clear();
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getInitialDisplayDensity(int displayId, ExtIntegerWrapper density) {
        density.value = initialMetrics(displayId).densityDpi;
        return ErrorCode.SUCCESS;
    }

    /** Shows the dialog; the stand-in has no screen, so it only keeps the content. */
    @Override
    public int displayDefaultSystemAlertDialog(boolean cancelable, boolean canceldOnTouchOutsize, String content,
                                               boolean showConfirmButton, String confirmText) {
        dialogContent = content;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setDisplaySize(int displayId, int width, int height) {
        if (width <= 0 || height <= 0) {
            return ErrorCode.INVALID_DISPLAY_SIZE;
        }
        ExtPoint size = new ExtPoint();
        size.x = width;
        size.y = height;
        displaySizes.put(displayId, size);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int resetDisplaySize(int displayId) {
        displaySizes.remove(displayId);
        return ErrorCode.SUCCESS;
    }

    /** The display's own size, as "widthxheight". */
    @Override
    public int getSupportDisplaySize(int displayId, List<String> supportList) {
        DisplayMetrics metrics = initialMetrics(displayId);
        supportList.clear();
        supportList.add(metrics.widthPixels + "x" + metrics.heightPixels);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setDisplayDensity(int displayId, int density) {
        displayDensities.put(displayId, density);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int resetDisplayDensity(int displayId) {
        displayDensities.remove(displayId);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setKioskMenuDisplay(boolean display) {
        kioskMenuDisplayed = display;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getInitialDisplaySize(int displayId, ExtPoint point) {
        DisplayMetrics metrics = initialMetrics(displayId);
        point.x = metrics.widthPixels;
        point.y = metrics.heightPixels;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setSystemWidgetDisplay(int which, boolean display) {
        systemWidgets.put(which, display);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        colorTemperatures.put(displayId, colorTemp);
        return ErrorCode.SUCCESS;
    }

    /** The user's colour temperature, else the factory one once the user's is restored. */
    @Override
    public int getColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        ExtColorTemperature stored = colorTemperatures.getOrDefault(displayId, factoryColorTemperatures.get(displayId));
        return stored == null ? ErrorCode.USER_COLOR_TEMP_NOT_SET : copy(stored, colorTemp::readFromParcel);
    }

    @Override
    public int restoreColorTemperature(int displayId) {
        colorTemperatures.remove(displayId);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setFactoryColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        factoryColorTemperatures.put(displayId, colorTemp);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getFactoryColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        ExtColorTemperature stored = factoryColorTemperatures.get(displayId);
        return stored == null ? ErrorCode.FACTORY_COLOR_TEMP_NOT_SET : copy(stored, colorTemp::readFromParcel);
    }

    /** The size that was set, else the display's own. */
    @Override
    public int getDisplaySize(int displayId, ExtPoint size) {
        ExtPoint stored = displaySizes.get(displayId);
        return stored == null ? getInitialDisplaySize(displayId, size) : copy(stored, size::readFromParcel);
    }

    @Override
    public int getNfcWindowConfiguration(Bundle params) {
        params.putAll(nfcWindow);
        return ErrorCode.SUCCESS;
    }

    private DisplayMetrics initialMetrics(int displayId) {
        DisplayMetrics metrics = new DisplayMetrics();
        context.getSystemService(DisplayManager.class).getDisplay(displayId).getRealMetrics(metrics);
        return metrics;
    }
}
