/*
 * Exposes device and system facts such as CPU rate, memory and storage totals, battery readings,
 * serial numbers and build details through one module object. Each public query logs its own name,
 * builds a matching action object from the cached remote sub-manager and the caller's holder, and
 * returns whatever int the inherited execute yields. The cached sub-manager is the only mutable
 * state. It is fetched from the system service at construction and again whenever onUpdateProxy
 * receives a service, and every query reads it at the moment its action is built.
 */
package com.fenvatra.system.api.systeminfo;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.IExtSystemInfoManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.action.systeminfo.GetAvailableMemoryAction;
import com.fenvatra.system.action.systeminfo.GetAvailableRomAction;
import com.fenvatra.system.action.systeminfo.GetBatteryPowerLevelAction;
import com.fenvatra.system.action.systeminfo.GetBatteryTemperatureAction;
import com.fenvatra.system.action.systeminfo.GetBatteryVoltageAction;
import com.fenvatra.system.action.systeminfo.GetBluetoothMacAction;
import com.fenvatra.system.action.systeminfo.GetCPURateAction;
import com.fenvatra.system.action.systeminfo.GetCpuidAction;
import com.fenvatra.system.action.systeminfo.GetCustomerSNAction;
import com.fenvatra.system.action.systeminfo.GetDeviceManufacturerAction;
import com.fenvatra.system.action.systeminfo.GetGmsIdentityInfoAction;
import com.fenvatra.system.action.systeminfo.GetMemoryTotalAction;
import com.fenvatra.system.action.systeminfo.GetPlatformNameAction;
import com.fenvatra.system.action.systeminfo.GetProductNameAction;
import com.fenvatra.system.action.systeminfo.GetRomTotalAction;
import com.fenvatra.system.action.systeminfo.GetSerialNoAction;
import com.fenvatra.system.action.systeminfo.GetSimSlotNumAction;
import com.fenvatra.system.action.systeminfo.GetSupportedUpdateFileTypesAction;
import com.fenvatra.system.action.systeminfo.GetSystemBuildTypeAction;
import com.fenvatra.system.action.systeminfo.GetSystemVersionAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

/**
 * The type parameter ties the inherited module plumbing to the system-info interface, while this
 * class keeps its own reference to that interface in systemInfoManager and hands it to every
 * action.
 */
public class ExtSystemInfoManager extends ExtModule<IExtSystemInfoManager> {

    /**
     * Shared by all instances; each query logs only its method name, never its holder or any
     * result value.
     */
    private static final Logger logger = Logger.getLogger(ExtSystemInfoManager.class);
    /**
     * Only updateRemote assigns this. It is null when no service was given, or when fetching
     * it throws RemoteException.
     */
    private IExtSystemInfoManager systemInfoManager;

    /**
     * The superclass constructor runs first and updateRemote second, so when construction finishes
     * systemInfoManager is either set or null; with a null service every query builds its action
     * around a null sub-manager.
     */
    public ExtSystemInfoManager(Context context, IExtSystemManager service) {
        super(context, service);
        updateRemote(service);
    }


    /**
     * Rerunning updateRemote swaps the cached sub-manager for later queries, while an action
     * already built keeps the reference it was given.
     */
    @Override
    protected void onUpdateProxy(IExtSystemManager service) {
        updateRemote(service);
    }

    /**
     * Every query below has this shape: log, pair systemInfoManager with the caller's holder in a
     * fresh action, and return execute's code unchanged. Nothing here checks the sub-manager or
     * the holder for null, so those cases are left to the action and to execute.
     */
    public int getCPURate(ExtStringWrapper cpuRate) {
        logger.info("getCPURate");
        final GetCPURateAction action = new GetCPURateAction(systemInfoManager, cpuRate);
        return execute(action);
    }

    public int getBluetoothMac(ExtStringWrapper bluetoothMac) {
        logger.info("getBluetoothMac");
        final GetBluetoothMacAction action = new GetBluetoothMacAction(systemInfoManager, bluetoothMac);
        return execute(action);
    }

    public int getMemoryTotal(ExtStringWrapper memoryTotal) {
        logger.info("getMemoryTotal");
        final GetMemoryTotalAction action = new GetMemoryTotalAction(systemInfoManager, memoryTotal);
        return execute(action);
    }

    public int getRomTotal(ExtStringWrapper romTotal) {
        logger.info("getRomTotal");
        final GetRomTotalAction action = new GetRomTotalAction(systemInfoManager, romTotal);
        return execute(action);
    }

    /**
     * Takes an integer holder instead of a string holder; otherwise identical to the string
     * queries.
     */
    public int getSimSlotNum(ExtIntegerWrapper slotNum) {
        logger.info("getSimSlotNum");
        final GetSimSlotNumAction action = new GetSimSlotNumAction(systemInfoManager, slotNum);
        return execute(action);
    }

    public int getSystemVersion(ExtStringWrapper systemVersion) {
        logger.info("getSystemVersion");
        final GetSystemVersionAction action = new GetSystemVersionAction(systemInfoManager, systemVersion);
        return execute(action);
    }

    public int getPlatformName(ExtStringWrapper platformName) {
        logger.info("getPlatformName");
        final GetPlatformNameAction action = new GetPlatformNameAction(systemInfoManager, platformName);
        return execute(action);
    }

    public int getCpuid(ExtStringWrapper cpuid) {
        logger.info("getCpuid");
        final GetCpuidAction action = new GetCpuidAction(systemInfoManager, cpuid);
        return execute(action);
    }

    /**
     * The holder object the caller passes is the one the action receives, since only its reference
     * is passed.
     */
    public int getSerialNo(ExtStringWrapper serialNo) {
        logger.info("getSerialNo");
        final GetSerialNoAction action = new GetSerialNoAction(systemInfoManager, serialNo);
        return execute(action);
    }

    public int getAvailableMemory(ExtStringWrapper availableMemory) {
        logger.info("getAvailableMemory");
        final GetAvailableMemoryAction action = new GetAvailableMemoryAction(systemInfoManager, availableMemory);
        return execute(action);
    }

    public int getAvailableRom(ExtStringWrapper availableRom) {
        logger.info("getAvailableRom");
        final GetAvailableRomAction action = new GetAvailableRomAction(systemInfoManager, availableRom);
        return execute(action);
    }

    public int getBatteryPowerLevel(ExtStringWrapper powerLevel) {
        logger.info("getBatteryPowerLevel");
        final GetBatteryPowerLevelAction action = new GetBatteryPowerLevelAction(systemInfoManager, powerLevel);
        return execute(action);
    }

    public int getBatteryTemperature(ExtStringWrapper temperature) {
        logger.info("getBatteryTemperature");
        final GetBatteryTemperatureAction action = new GetBatteryTemperatureAction(systemInfoManager, temperature);
        return execute(action);
    }

    public int getBatteryVoltage(ExtStringWrapper voltage) {
        logger.info("getBatteryVoltage");
        final GetBatteryVoltageAction action = new GetBatteryVoltageAction(systemInfoManager, voltage);
        return execute(action);
    }

    /**
     * Same pattern as the other string queries: a new action per call, so no state carries over
     * between calls.
     */
    public int getGmsIdentityInfo(ExtStringWrapper info) {
        logger.info("getGmsIdentityInfo");
        final GetGmsIdentityInfoAction action = new GetGmsIdentityInfoAction(systemInfoManager, info);
        return execute(action);
    }

    public int getProductName(ExtStringWrapper productName) {
        logger.info("getProductName");
        final GetProductNameAction action = new GetProductNameAction(systemInfoManager, productName);
        return execute(action);
    }

    public int getSystemBuildType(ExtStringWrapper buildType) {
        logger.info("getSystemBuildType");
        final GetSystemBuildTypeAction action = new GetSystemBuildTypeAction(systemInfoManager, buildType);
        return execute(action);
    }

    /**
     * The only query here whose out-argument is a plain List of strings instead of a wrapper; the
     * caller's own list object is passed to the action.
     */
    public int getSupportedUpdateFileTypes(List<String> supportFileType) {
        logger.info("getSupportedUpdateFileTypes");
        final GetSupportedUpdateFileTypesAction action = new GetSupportedUpdateFileTypesAction(systemInfoManager, supportFileType);
        return execute(action);
    }

    public int getCustomerSN(ExtStringWrapper customerSN) {
        logger.info("getCustomerSN");
        final GetCustomerSNAction action = new GetCustomerSNAction(systemInfoManager, customerSN);
        return execute(action);
    }

    /**
     * A new query needs an action class plus a method of this same shape that reads
     * systemInfoManager at call time.
     */
    public int getDeviceManufacturer(ExtStringWrapper manufacturer) {
        logger.info("getDeviceManufacturer");
        final GetDeviceManufacturerAction action = new GetDeviceManufacturerAction(systemInfoManager, manufacturer);
        return execute(action);
    }

    /**
     * A null service clears the field. If the remote fetch throws RemoteException, the exception
     * is swallowed and the field is cleared too.
     */
    private void updateRemote(IExtSystemManager service) {
        try {
            // Checked before any remote call so a null service is never dereferenced.
            if(service == null) {
                systemInfoManager = null;
                return;
            }

            // Only RemoteException is caught; any unchecked exception from this call skips the
            // assignment, leaving the field at its previous value, and propagates to the
            // constructor or onUpdateProxy.
            systemInfoManager = service.getExtSystemInfoManager();
        } catch (RemoteException e) {
            systemInfoManager = null;
        }
    }
}
