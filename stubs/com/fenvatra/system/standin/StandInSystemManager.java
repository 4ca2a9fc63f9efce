/*
 * Stand-in for the device's fenvatra_system binder service, which is part of the firmware and is
 * not rebuilt here. It runs under Robolectric and hands out one stand-in per sub-manager.
 */
package com.fenvatra.system.standin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.IExtAppManager;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.IExtLocationManager;
import com.fenvatra.system.IExtNetworkManager;
import com.fenvatra.system.IExtPowerManager;
import com.fenvatra.system.IExtPropertyManager;
import com.fenvatra.system.IExtSettingManager;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.IExtUIManager;
import com.fenvatra.system.IExtUpdateManager;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;
import java.util.function.Consumer;

public class StandInSystemManager extends IExtSystemManager.Stub {
    public final StandInAppManager app;
    public final StandInNetworkManager network;
    public final StandInInputManager input;
    public final StandInSettingManager setting;
    public final StandInLocationManager location;
    public final StandInPowerManager power;
    public final StandInSystemInfoManager systemInfo;
    public final StandInUIManager ui;
    public final StandInPropertyManager property;
    public final StandInUpdateManager update;

    public StandInSystemManager(Context context) {
        app = new StandInAppManager(context);
        network = new StandInNetworkManager(context);
        input = new StandInInputManager(context);
        setting = new StandInSettingManager(context);
        location = new StandInLocationManager();
        power = new StandInPowerManager(context);
        systemInfo = new StandInSystemInfoManager(context);
        ui = new StandInUIManager(context);
        property = new StandInPropertyManager(context);
        update = new StandInUpdateManager();
    }

    /** Registers a new stand-in as the fenvatra_system service, the way a device's boot would. */
    public static StandInSystemManager register(Context context) {
        StandInSystemManager service = new StandInSystemManager(context);
        ShadowServiceManager.addBinderService("fenvatra_system", IExtSystemManager.class, service);
        return service;
    }

    @Override
    public int registerClient(IBinder token) {
        // The token is ignored and no client is tracked; unregisterClient likewise does nothing.
        return ErrorCode.SUCCESS;
    }

    @Override
    public int unregisterClient() {
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getApiLevel(ExtIntegerWrapper apiLevel) {
        // Always reports LEVEL_4, whatever SDK level Robolectric runs.
        apiLevel.value = ApiLevel.LEVEL_4;
        return ErrorCode.SUCCESS;
    }

    @Override
    public IExtAppManager getExtAppManager() {
        return app;
    }

    @Override
    public IExtNetworkManager getExtNetworkManager() {
        return network;
    }

    @Override
    public IExtInputManager getExtInputManager() {
        return input;
    }

    @Override
    public IExtSettingManager getExtSettingManager() {
        return setting;
    }

    @Override
    public IExtLocationManager getExtLocationManager() {
        return location;
    }

    @Override
    public IExtPowerManager getExtPowerManager() {
        return power;
    }

    @Override
    public IExtSystemInfoManager getExtSystemInfoManager() {
        return systemInfo;
    }

    @Override
    public IExtUIManager getExtUIManager() {
        return ui;
    }

    @Override
    public IExtPropertyManager getExtPropertyManager() {
        return property;
    }

    @Override
    public IExtUpdateManager getExtUpdateManager() {
        return update;
    }

    /** Makes out hold what stored holds, for a list the caller reads back. */
    static <T> int fill(List<T> out, List<T> stored) {
        out.clear();
        out.addAll(stored);
        return ErrorCode.SUCCESS;
    }

    /** Makes a list hold what the caller gave, replacing what it held. */
    static <T> int replace(List<T> stored, List<T> given) {
        stored.clear();
        if (given != null) {
            stored.addAll(given);
        }
        return ErrorCode.SUCCESS;
    }

    /** Whether PackageManager holds the package. */
    static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A copy of a parcelable through its parcel layout, as the binder hands the device one. */
    static <T extends Parcelable> T copyOf(T from, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        from.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Copies a parcelable's fields into an out parcelable through their parcel layout. */
    static int copy(Parcelable from, Consumer<Parcel> readInto) {
        Parcel parcel = Parcel.obtain();
        from.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        readInto.accept(parcel);
        parcel.recycle();
        return ErrorCode.SUCCESS;
    }
}
