/*
 * Drives display and system UI features: an NFC window, a default system alert dialog, display
 * size and density per display id, kiosk menu and system widget visibility, and color temperature
 * including factory values. Every public call logs itself, many with their arguments, then wraps
 * the cached remote UI sub-manager plus its arguments in a new action object and returns the int
 * from the inherited execute. That sub-manager is the only mutable state. It is fetched at
 * construction and refreshed through onUpdateProxy, and each call reads it when its action is
 * built.
 */
package com.fenvatra.system.api.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ExtColorTemperature;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.ExtPoint;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.action.ui.DisplayDefDialogAction;
import com.fenvatra.system.action.ui.GetColorTemperatureAction;
import com.fenvatra.system.action.ui.GetDisplaySizeAction;
import com.fenvatra.system.action.ui.GetFactoryColorTemperatureAction;
import com.fenvatra.system.action.ui.GetInitialDisplayDensityAction;
import com.fenvatra.system.action.ui.GetInitialDisplaySizeAction;
import com.fenvatra.system.action.ui.GetNfcWindowConfigurationAction;
import com.fenvatra.system.action.ui.GetSupportDisplaySizeAction;
import com.fenvatra.system.action.ui.HideNfcWindowAction;
import com.fenvatra.system.action.ui.ResetDisplayDensityAction;
import com.fenvatra.system.action.ui.ResetDisplaySizeAction;
import com.fenvatra.system.action.ui.ResetNfcWindowAction;
import com.fenvatra.system.action.ui.RestoreColorTemperatureAction;
import com.fenvatra.system.action.ui.SetColorTemperatureAction;
import com.fenvatra.system.action.ui.SetDisplayDensityAction;
import com.fenvatra.system.action.ui.SetDisplaySizeAction;
import com.fenvatra.system.action.ui.SetFactoryColorTemperatureAction;
import com.fenvatra.system.action.ui.SetKioskMenuDisplayAction;
import com.fenvatra.system.action.ui.SetSystemWidgetDisplayAction;
import com.fenvatra.system.action.ui.ShowNfcWindowAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

/**
 * Methods taking a displayId forward it untouched; this class makes no range check on it.
 */
public class ExtUIManager extends ExtModule<IExtUIManager> {

    // Bit flags for disabling items of the system menu widget.
    public static final int FLAG_SMW_DISABLE_NONE = 0;

    /**
     * Each flag occupies a single bit so flags can be combined: 0x0001 | 0x0004 = 0x0005 sets both
     * the volume-adjust and power-off-menu flags.
     */
    public static final int FLAG_SMW_DISABLE_VOL_ADJUST = 0x0001;

    public static final int FLAG_SMW_DISABLE_SCREENSHOT_SHARE = 0x0002;

    public static final int FLAG_SMW_DISABLE_POWEROFF_MENU = 0x0004;

    /**
     * Equals the OR of the three single flags, 0x1 | 0x2 | 0x4 = 0x7; a further flag would take
     * the next free bit, 0x0008, and this value would have to become 0x000F to remain their union.
     */
    public static final int FLAG_SMW_DISABLE_ALL = 0x0007;


    private static final Logger logger = Logger.getLogger(ExtUIManager.class);



    /**
     * Only updateRemote assigns this. It is null when no service was given, or when fetching
     * it throws RemoteException.
     */
    private IExtUIManager uiManager;
    /**
     * The superclass constructor runs before updateRemote, so uiManager is set or null only once
     * the superclass has finished; with a null service every call below builds its action around a
     * null uiManager.
     */
    public ExtUIManager(Context context, IExtSystemManager service) {
        super(context, service);
        updateRemote(service);
    }


    /**
     * Swaps the cached uiManager for calls made afterwards; actions already built keep the
     * reference they received.
     */
    @Override
    protected void onUpdateProxy(IExtSystemManager service) {
        updateRemote(service);
    }


    /**
     * The caller's Bundle is handed to the action by reference, and the log line records only the
     * method name, not the bundle contents.
     */
    public int showNfcWindow(Bundle params) {
        logger.info("showNfcWindow");
        final ShowNfcWindowAction action = new ShowNfcWindowAction(uiManager, params);
        return execute(action);
    }

    public int hideNfcWindow() {
        logger.info("hideNfcWindow");
        final HideNfcWindowAction action = new HideNfcWindowAction(uiManager);
        return execute(action);
    }

    public int resetNfcWindow() {
        logger.info("resetNfcWindow");
        final ResetNfcWindowAction action = new ResetNfcWindowAction(uiManager);
        return execute(action);
    }

    /**
     * density is the caller's holder, passed to the action with the display id; only the method
     * name is logged, not displayId.
     */
    public int getInitialDisplayDensity(int displayId, ExtIntegerWrapper density) {
        logger.info("getInitialDisplayDensity");
            final GetInitialDisplayDensityAction action = new GetInitialDisplayDensityAction(uiManager, displayId, density);
        return execute(action);
    }

    /**
     * All five arguments go into the log line verbatim, including content and confirmText, and a
     * null String prints as "null".
     */
    public int displayDefaultSystemAlertDialog(boolean cancelable, boolean canceledOnTouchOutside, String content, boolean showConfirmButton, String confirmText) {
        logger.info("displayDefaultSystemAlertDialog cancelable=" + cancelable + ", canceledOnTouchOutside=" + canceledOnTouchOutside + ", content=" + content + ", showConfirmButton=" + showConfirmButton + ", confirmText=" +confirmText);
        final DisplayDefDialogAction action = new DisplayDefDialogAction(uiManager, cancelable, canceledOnTouchOutside, content, showConfirmButton, confirmText);
        return execute(action);
    }

    /**
     * width and height reach the action as given; nothing here checks them against the list
     * getSupportDisplaySize returns.
     */
    public int setDisplaySize(int displayId, int width, int height) {
        logger.info("setDisplaySize displayId=" + displayId + ", width=" + width + ", height=" + height);
        final SetDisplaySizeAction action = new SetDisplaySizeAction(uiManager, displayId, width, height);
        return execute(action);
    }

    public int resetDisplaySize(int displayId) {
        logger.info("resetDisplaySize displayId=" + displayId);
        final ResetDisplaySizeAction action = new ResetDisplaySizeAction(uiManager, displayId);
        return execute(action);
    }

    /**
     * supportList is the caller's list object, passed straight to the action.
     */
    public int getSupportDisplaySize(int displayId, List<String> supportList) {
        logger.info("getSupportDisplaySize displayId=" + displayId);
        final GetSupportDisplaySizeAction action = new GetSupportDisplaySizeAction(uiManager, displayId, supportList);
        return execute(action);
    }

    public int setDisplayDensity(int displayId, int density) {
        logger.info("setDisplayDensity displayId=" + displayId + ", density=" + density);
        final SetDisplayDensityAction action = new SetDisplayDensityAction(uiManager, displayId, density);
        return execute(action);
    }

    public int resetDisplayDensity(int displayId) {
        logger.info("resetDisplayDensity displayId=" + displayId);
        final ResetDisplayDensityAction action = new ResetDisplayDensityAction(uiManager, displayId);
        return execute(action);
    }

    public int setKioskMenuDisplay(boolean display) {
        logger.info("setKioskMenuDisplay display=" + display);
        final SetKioskMenuDisplayAction action = new SetKioskMenuDisplayAction(uiManager, display);
        return execute(action);
    }

    /**
     * Uses the same ExtPoint holder type as getDisplaySize, but unlike it the log line omits
     * displayId.
     */
    public int getInitialDisplaySize(int displayId, ExtPoint size) {
        logger.info("getInitialDisplaySize");
        final GetInitialDisplaySizeAction action = new GetInitialDisplaySizeAction(uiManager, displayId, size);
        return execute(action);
    }

    /**
     * which is forwarded as a plain int, with no check in this class against the FLAG_SMW values
     * or any other range.
     */
    public int setSystemWidgetDisplay(int which, boolean display) {
        logger.info("setSystemWidgetDisplay which=" + which + ", display=" + display);
        final SetSystemWidgetDisplayAction action = new SetSystemWidgetDisplayAction(uiManager, which, display);
        return execute(action);
    }

    /**
     * String concatenation logs colorTemp through its toString, or as "null" for a null reference,
     * before the action is built.
     */
    public int setColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        logger.info("setColorTemperature displayId = " + displayId + ", colorTemp = " + colorTemp);
        final SetColorTemperatureAction action = new SetColorTemperatureAction(uiManager, displayId, colorTemp);
        return execute(action);
    }

    public int getColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        logger.info("getColorTemperature displayId = " + displayId);
        final GetColorTemperatureAction action = new GetColorTemperatureAction(uiManager, displayId, colorTemp);
        return execute(action);
    }

    /**
     * Takes only a display id; unlike the set and get variants, no ExtColorTemperature is
     * involved.
     */
    public int restoreColorTemperature(int displayId) {
        logger.info("restoreColorTemperature displayId = " + displayId);
        final RestoreColorTemperatureAction action = new RestoreColorTemperatureAction(uiManager, displayId);
        return execute(action);
    }

    /**
     * Mirrors setColorTemperature but builds the factory action; both log displayId and colorTemp
     * the same way.
     */
    public int setFactoryColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        logger.info("setFactoryColorTemperature displayId = " + displayId + ", colorTemp = " + colorTemp);
        final SetFactoryColorTemperatureAction action = new SetFactoryColorTemperatureAction(uiManager, displayId, colorTemp);
        return execute(action);
    }

    public int getFactoryColorTemperature(int displayId, ExtColorTemperature colorTemp) {
        logger.info("getFactoryColorTemperature displayId = " + displayId);
        final GetFactoryColorTemperatureAction action = new GetFactoryColorTemperatureAction(uiManager, displayId, colorTemp);
        return execute(action);
    }

    public int getDisplaySize(int displayId, ExtPoint size) {
        logger.info("getDisplaySize displayId = " + displayId);
        final GetDisplaySizeAction action = new GetDisplaySizeAction(uiManager, displayId, size);
        return execute(action);
    }

    /**
     * Takes the same Bundle type that showNfcWindow takes, here passed to a read action.
     */
    public int getNfcWindowConfiguration(Bundle params) {
        logger.info("getNfcWindowConfiguration");
        final GetNfcWindowConfigurationAction action = new GetNfcWindowConfigurationAction(uiManager, params);
        return execute(action);
    }

    /**
     * A null service clears uiManager. A RemoteException from the fetch is swallowed and clears
     * uiManager too.
     */
    private void updateRemote(IExtSystemManager service) {
        try {
            // Checked before any remote call so a null service is never dereferenced.
            if(service == null) {
                uiManager = null;
                return;
            }

            // Only RemoteException is caught; an unchecked exception skips this assignment, leaves
            // uiManager at its previous value, and propagates to the caller of updateRemote.
            uiManager = service.getExtUIManager();
        } catch (RemoteException e) {
            uiManager = null;
        }
    }
}
