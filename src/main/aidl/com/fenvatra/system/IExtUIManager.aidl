package com.fenvatra.system;

import android.os.Bundle;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ExtColorTemperature;
import com.fenvatra.system.ExtPoint;

/**
 * UI sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtUIManager {
    int showNfcWindow(in Bundle params);
    int hideNfcWindow();
    int resetNfcWindow();
    int getInitialDisplayDensity(int displayId, out ExtIntegerWrapper density);
    int displayDefaultSystemAlertDialog(boolean cancelable, boolean canceledOnTouchOutside, String content, boolean showConfirmButton, String confirmText);
    int setDisplaySize(int displayId, int width, int height);
    int resetDisplaySize(int displayId);
    int getSupportDisplaySize(int displayId, out List<String> supportList);
    int setDisplayDensity(int displayId, int density);
    int resetDisplayDensity(int displayId);
    int setKioskMenuDisplay(boolean display);
    int getInitialDisplaySize(int displayId, out ExtPoint point);
    int setSystemWidgetDisplay(int which, boolean display);
    int setColorTemperature(int displayId, in ExtColorTemperature colorTemp);
    int getColorTemperature(int displayId, out ExtColorTemperature colorTemp);
    int restoreColorTemperature(int displayId);
    int setFactoryColorTemperature(int displayId, in ExtColorTemperature colorTemp);
    int getFactoryColorTemperature(int displayId, out ExtColorTemperature colorTemp);
    int getDisplaySize(int displayId, out ExtPoint size);
    int getNfcWindowConfiguration(out Bundle params);
}
