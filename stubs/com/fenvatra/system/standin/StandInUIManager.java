/*
 * Stand-in for the UI sub-manager of the device's fenvatra_system service. Initial display
 * metrics come from Robolectric's displays and the alert dialog shows as an overlay window; what
 * the other calls set lives in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.copy;
import static com.fenvatra.system.standin.StandInSystemManager.copyOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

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
        DisplayMetrics metrics = initialMetrics(displayId);
        if (metrics == null) {
            return ErrorCode.ERROR_GET_INITIAL_DISPLAY_DENSITY;
        }
        density.value = metrics.densityDpi;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int displayDefaultSystemAlertDialog(boolean cancelable, boolean canceledOnTouchOutside, String content,
                                               boolean showConfirmButton, String confirmText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content);
        if (showConfirmButton) {
            // The button has no listener, so a tap only dismisses the dialog.
            builder.setPositiveButton(confirmText, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        dialog.show();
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
        // Sizes and densities set here are only stored; the Robolectric display keeps its metrics,
        // so getInitialDisplaySize, getInitialDisplayDensity and getSupportDisplaySize are
        // unchanged.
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
        if (density <= 0) {
            return ErrorCode.UNSUPPORTED_DENSITY;
        }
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
        if (metrics == null) {
            return ErrorCode.ERROR_GET_INITIAL_DISPLAY_SIZE;
        }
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
        colorTemperatures.put(displayId, copyOf(colorTemp, ExtColorTemperature.CREATOR));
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
        factoryColorTemperatures.put(displayId, copyOf(colorTemp, ExtColorTemperature.CREATOR));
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

    /** The display's own metrics, or null when there is no such display. */
    private DisplayMetrics initialMetrics(int displayId) {
        Display display = context.getSystemService(DisplayManager.class).getDisplay(displayId);
        if (display == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics;
    }
}
