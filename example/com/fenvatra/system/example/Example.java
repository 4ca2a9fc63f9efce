package com.fenvatra.system.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtPoint;
import com.fenvatra.system.ExtSystemManager;
import com.fenvatra.system.api.app.ExtAppManager;
import com.fenvatra.system.api.network.ExtNetworkManager;
import com.fenvatra.system.api.property.ExtPropertyManager;
import com.fenvatra.system.api.systeminfo.ExtSystemInfoManager;
import com.fenvatra.system.api.ui.ExtUIManager;
import com.fenvatra.system.standin.StandInSystemManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Uses the library as an app does, on a Robolectric device whose fenvatra_system service is the
 * stand-in from stubs/. Run it with: mvn -B -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The host setup and the app calls use this same application context, so both sides act on
        // one simulated device.
        Context context = RuntimeEnvironment.getApplication();

        // The host's part: the device starts its fenvatra_system service and holds an APK.
        StandInSystemManager.register(context);
        // The file only needs to exist at a path, because its contents are never read here.
        File apk = new File(context.getFilesDir(), "shop.apk");
        apk.createNewFile();
        // The shadow package manager returns this PackageInfo for the APK's path instead of
        // parsing the empty file, so the archive appears as com.example.shop.
        PackageInfo shop = new PackageInfo();
        shop.packageName = "com.example.shop";
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(apk.getPath(), shop);

        // The app's part.
        ExtIntegerWrapper level = new ExtIntegerWrapper();
        // The API level comes from a static call that needs no context, and level.value holds the
        // answer only once the call has returned.
        print("getApiLevel", ExtSystemManager.getApiLevel(level), level.value);

        ExtNetworkManager network = ExtSystemManager.get(context, ExtNetworkManager.class);
        // Setters pass null as the value, so print shows only the returned code.
        print("setWifiEnable(true)", network.setWifiEnable(true), null);
        ExtBooleanWrapper wifi = new ExtBooleanWrapper();
        print("isWifiEnabled", network.isWifiEnabled(wifi), wifi.value);

        ExtPropertyManager property = ExtSystemManager.get(context, ExtPropertyManager.class);
        // The global setting's value is passed as the string "7", not as an int, and is read back
        // as a String in ExtStringWrapper.
        print("setSettingsGlobalValue(stay_on_while_plugged_in, 7)",
                property.setSettingsGlobalValue("stay_on_while_plugged_in", "7"), null);
        ExtStringWrapper value = new ExtStringWrapper();
        print("getSettingsGlobalValue(stay_on_while_plugged_in)",
                property.getSettingsGlobalValue("stay_on_while_plugged_in", value), value.value);

        ExtUIManager ui = ExtSystemManager.get(context, ExtUIManager.class);
        print("setDisplaySize(0, 1280, 800)", ui.setDisplaySize(0, 1280, 800), null);
        ExtPoint size = new ExtPoint();
        print("getDisplaySize(0)", ui.getDisplaySize(0, size), size.x + "x" + size.y);

        ExtAppManager apps = ExtSystemManager.get(context, ExtAppManager.class);
        // Only the install call's immediate code is printed on this line, while the listener
        // prints its own indented line through onSuccess or onFail with the package name.
        print("installApp(" + apk.getName() + ")", apps.installApp(apk.getPath(), null, new ExtAppManager.InstallListener() {
            @Override
            public void onSuccess(String packageName) {
                System.out.println("  InstallListener.onSuccess " + packageName);
            }

            @Override
            public void onFail(int code, String packageName) {
                System.out.println("  InstallListener.onFail " + code + " " + packageName);
            }
        }), null);

        ExtSystemInfoManager info = ExtSystemManager.get(context, ExtSystemInfoManager.class);
        ExtStringWrapper manufacturer = new ExtStringWrapper();
        print("getDeviceManufacturer", info.getDeviceManufacturer(manufacturer), manufacturer.value);
    }

    /**
     * The value part is added only when value is non-null, so print("getApiLevel", 0, 3) gives
     * "getApiLevel -> code 0, value 3", and a getter whose holder stayed null prints like a
     * setter.
     */
    private static void print(String call, int code, Object value) {
        System.out.println(call + " -> code " + code + (value == null ? "" : ", value " + value));
    }
}
