/*
 * Tests ExtSystemManager, which looks up the service binder registered as fenvatra_system, hands
 * out typed modules and reconnects them when that service changes. replaceDevice calls the base
 * class's serviceDied and then registers a new StandInSystemManager. The tests check that existing
 * module objects stay the same instances but talk to the new service, and that a service failing
 * during setup is looked up again. They also check that API-level gating and missing, dead or
 * throwing sub-managers become error codes, and that calls through a proxy survive real parceling.
 * Logger filtering by level and forwarding to its handler are checked last.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.api.app.ExtAppManager;
import com.fenvatra.system.api.input.ExtInputManager;
import com.fenvatra.system.api.location.ExtLocationManager;
import com.fenvatra.system.api.network.ExtNetworkManager;
import com.fenvatra.system.api.power.ExtPowerManager;
import com.fenvatra.system.api.property.ExtPropertyManager;
import com.fenvatra.system.api.setting.ExtSettingManager;
import com.fenvatra.system.api.systeminfo.ExtSystemInfoManager;
import com.fenvatra.system.api.ui.ExtUIManager;
import com.fenvatra.system.api.update.ExtUpdateManager;
import com.fenvatra.system.standin.StandInSystemManager;
import com.fenvatra.system.standin.StandInUpdateManager;
import com.fenvatra.system.util.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

public class SystemManagerTest extends DeviceTest {

    /** A binder in another process as the caller sees it: every call crosses a parcel. */
    private static class RemoteBinder extends Binder {
        /**
         * This is the service's own binder. The cast holds for the local Stub objects passed in
         * these tests.
         */
        private final Binder target;

        RemoteBinder(IInterface target) {
            this.target = (Binder) target.asBinder();
        }

        /**
         * Returning null makes Stub.asInterface build a proxy instead of returning the local
         * object. Every call through it is then marshalled into a Parcel.
         */
        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return null;
        }

        /**
         * Forwards the marshalled request to the real stub. Its onTransact unmarshals the request
         * and writes the reply, so both directions cross a parcel.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    /** A location sub-manager whose calls fail as they do when the service's process dies. */
    private static class FailingLocationManager extends IExtLocationManager.Stub {
        /**
         * Only the two location calls are overridden. The tests call setLocationMode and expect
         * its RemoteException to become an error code.
         */
        @Override
        public int setLocationMode(int mode) throws RemoteException {
            throw new RemoteException("service died");
        }

        @Override
        public int getLocationMode(ExtIntegerWrapper locationMode) throws RemoteException {
            throw new RemoteException("service died");
        }
    }

    /**
     * serviceDied runs first so the old connection is dropped before the new service is registered
     * under the same name. device is updated so that later assertions refer to the service now
     * registered.
     */
    private void replaceDevice(StandInSystemManager service) {
        serviceDied();
        ShadowServiceManager.addBinderService("fenvatra_system", IExtSystemManager.class, service);
        device = service;
    }

    @Test
    public void connectsEveryModuleAndRebindsThemToANewService() throws Exception {
        // All ten module classes that get can build. Each is asserted non-null, with its simple
        // name as the failure message.
        List<Class<? extends ExtModule<?>>> modules = List.of(ExtAppManager.class, ExtNetworkManager.class,
                ExtInputManager.class, ExtSettingManager.class, ExtLocationManager.class, ExtPowerManager.class,
                ExtSystemInfoManager.class, ExtUIManager.class, ExtPropertyManager.class, ExtUpdateManager.class);
        for (Class<? extends ExtModule<?>> cls : modules) {
            assertNotNull(cls.getSimpleName(), module(cls));
        }
        ExtNetworkManager network = module(ExtNetworkManager.class);
        // Wifi is enabled on the first service only. After the swap the same module object reports
        // it disabled, which shows it now reaches the new service.
        network.setWifiEnable(true);

        replaceDevice(new StandInSystemManager(context));
        // get returns the same module instance after the rebind, so callers holding a module keep
        // a working object.
        assertSame(network, module(ExtNetworkManager.class));
        ExtBooleanWrapper enabled = new ExtBooleanWrapper();
        network.isWifiEnabled(enabled);
        assertFalse(enabled.value);
        assertSame(device, ExtSystemManager.getExtSystemManager());
    }

    @Test
    public void getReturnsNullWithoutArgumentsOrService() {
        // A null context or a null class gives null instead of throwing. With the service marked
        // unavailable, fetching a module also gives null.
        assertNull(ExtSystemManager.get(null, ExtPowerManager.class));
        assertNull(ExtSystemManager.get(context, null));
        serviceDied();
        ShadowServiceManager.setServiceAvailability("fenvatra_system", false);
        assertNull(module(ExtPowerManager.class));
    }

    @Test
    public void aServiceThatDiesDuringSetupIsLookedUpAgain() throws Exception {
        // Keeps the current service so it can be registered again after the failing one.
        StandInSystemManager restarted = device;
        // This service throws DeadObjectException from getApiLevel during setup. get then returns
        // null for the module, while getExtSystemManager lets the exception out.
        ShadowServiceManager.addBinderService("fenvatra_system", IExtSystemManager.class, new IExtSystemManager.Default() {
            @Override
            public int getApiLevel(ExtIntegerWrapper apiLevel) throws RemoteException {
                throw new DeadObjectException();
            }
        });
        assertNull(module(ExtLocationManager.class));
        assertThrows(DeadObjectException.class, ExtSystemManager::getExtSystemManager);

        // Registering the earlier service again makes the next get succeed, so the failed lookup
        // was not cached. The mode set through the module is read back from restarted.location
        // directly.
        ShadowServiceManager.addBinderService("fenvatra_system", IExtSystemManager.class, restarted);
        assertEquals(0, module(ExtLocationManager.class).setLocationMode(LocationMode.SENSORS_ONLY.getValue()));
        ExtIntegerWrapper mode = new ExtIntegerWrapper();
        restarted.location.getLocationMode(mode);
        assertEquals(LocationMode.SENSORS_ONLY.getValue(), mode.value);
        assertSame(restarted, ExtSystemManager.getExtSystemManager());
    }

    @Test
    public void reportsTheServiceApiLevelAndRefusesNewerActions() {
        ExtIntegerWrapper level = new ExtIntegerWrapper();
        // A null wrapper is refused with ERR_PARAM. A real wrapper then receives LEVEL_4 from the
        // default service.
        assertEquals(ErrorCode.ERR_PARAM, ExtSystemManager.getApiLevel(null));
        assertEquals(0, ExtSystemManager.getApiLevel(level));
        assertEquals(ApiLevel.LEVEL_4, level.value);

        // A service that reports LEVEL_1 makes getDisplaySize return SERVER_VERSION_INCOMPATIBLE
        // while getInitialDisplaySize still succeeds. Each action is therefore gated on its own
        // required level.
        replaceDevice(new StandInSystemManager(context) {
            @Override
            public int getApiLevel(ExtIntegerWrapper apiLevel) {
                apiLevel.value = ApiLevel.LEVEL_1;
                return ErrorCode.SUCCESS;
            }
        });
        ExtUIManager ui = module(ExtUIManager.class);
        assertEquals(ErrorCode.SERVER_VERSION_INCOMPATIBLE, ui.getDisplaySize(0, new ExtPoint()));
        assertEquals(0, ui.getInitialDisplaySize(0, new ExtPoint()));
    }

    @Test
    public void actionsFailWhenTheSubManagerIsMissingDeadOrThrows() {
        // Each getter breaks in a different way: power returns null, location throws
        // RemoteException on every call, update's pingBinder is false, and input's binder reports
        // itself not alive.
        replaceDevice(new StandInSystemManager(context) {
            @Override
            public IExtPowerManager getExtPowerManager() {
                return null;
            }

            @Override
            public IExtLocationManager getExtLocationManager() {
                return new FailingLocationManager();
            }

            @Override
            public IExtUpdateManager getExtUpdateManager() {
                return new StandInUpdateManager() {
                    @Override
                    public boolean pingBinder() {
                        return false;
                    }
                };
            }

            @Override
            public IExtInputManager getExtInputManager() {
                return IExtInputManager.Stub.asInterface(new Binder() {
                    @Override
                    public boolean isBinderAlive() {
                        return false;
                    }
                });
            }
        });
        // A null, unpingable or dead sub-manager all give SERVICE_NOT_RUNNING. Only a call that
        // reaches the service and throws gives REMOTE_EXCEPTION.
        assertEquals(ErrorCode.SERVICE_NOT_RUNNING, module(ExtPowerManager.class).reboot(false, null));
        assertEquals(ErrorCode.SERVICE_NOT_RUNNING, module(ExtInputManager.class).setHomeKeyEnable(true));
        assertEquals(ErrorCode.SERVICE_NOT_RUNNING, module(ExtUpdateManager.class).getTermInfo(new ExtStringWrapper()));
        assertEquals(ErrorCode.REMOTE_EXCEPTION, module(ExtLocationManager.class).setLocationMode(1));
    }

    @Test
    public void callsThroughTheProxyCrossARealParcel() throws Exception {
        // The proxy is a different object from device. getApiLevel and registerClient therefore
        // marshal their arguments, and the wrapper's out-value is filled from the reply parcel.
        IExtSystemManager remote = IExtSystemManager.Stub.asInterface(new RemoteBinder(device));
        assertNotSame(device, remote);
        ExtIntegerWrapper level = new ExtIntegerWrapper();
        assertEquals(0, remote.getApiLevel(level));
        assertEquals(ApiLevel.LEVEL_4, level.value);
        assertEquals(0, remote.registerClient(new Binder()));

        // local supplies a network sub-manager that is reached only through a RemoteBinder proxy.
        // The module's wifi, connect callback, configuration list and ethernet calls all cross
        // parcels.
        StandInSystemManager local = new StandInSystemManager(context);
        replaceDevice(new StandInSystemManager(context) {
            @Override
            public IExtNetworkManager getExtNetworkManager() {
                return IExtNetworkManager.Stub.asInterface(new RemoteBinder(local.network));
            }
        });
        ExtNetworkManager network = module(ExtNetworkManager.class);
        network.setWifiEnable(true);
        ExtBooleanWrapper enabled = new ExtBooleanWrapper();
        assertEquals(0, network.isWifiEnabled(enabled));
        assertTrue(enabled.value);
        List<String> connected = new ArrayList<>();
        ExtWifiConfiguration office = new ExtWifiConfiguration();
        office.ssid = "office";
        // The list is asserted right after this call, so the listener must have been called before
        // connectWifi returns. onError records nothing, so only a success shows up.
        network.connectWifi(office, new ExtNetworkManager.ActionListener() {
            @Override
            public void onSuccess() {
                connected.add("ok");
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        assertEquals(List.of("ok"), connected);
        List<ExtWifiConfiguration> configurations = new ArrayList<>();
        assertEquals(0, network.getAllWifiConfigurations(configurations));
        assertEquals("office", configurations.get(0).ssid);
        IfaceConfig config = new IfaceConfig();
        config.ipAddress = "10.0.0.2";
        // Only ipAddress is set. It is read back under the same interface name, eth0.
        network.setEthernetIfaceConfig("eth0", config);
        IfaceConfig read = new IfaceConfig();
        assertEquals(0, network.getEthernetIfaceConfig("eth0", read));
        assertEquals("10.0.0.2", read.ipAddress);
    }

    @Test
    public void logsAtTheSetLevelThroughTheSetHandler() {
        List<String> lines = new ArrayList<>();
        // The null handler and the -1 level that follow leave the earlier settings in place. lines
        // still fills, and the exact one-entry list below shows that ERROR remained the threshold.
        Logger.setLoggerHandler((level, name, message, t) -> lines.add(level + " " + name + " " + message));
        Logger.setLoggerHandler(null);
        Logger.setLogLevel(Logger.LEVEL_ERROR);
        Logger.setLogLevel(-1);
        replaceDevice(new StandInSystemManager(context) {
            @Override
            public IExtPowerManager getExtPowerManager() {
                return null;
            }
        });
        module(ExtPowerManager.class).shutdown(false);
        // The handler lambda joins the numeric level, the logger name and the message with spaces.
        assertEquals(List.of("4 Fenvatra-System remote service is not running"), lines);
        // Lowering the threshold to INFO lets wakeUp's level-2 message through. contains is used
        // because other lines may be added as well.
        Logger.setLogLevel(Logger.LEVEL_INFO);
        module(ExtPowerManager.class).wakeUp(5);
        assertTrue(lines.contains("2 Fenvatra-System wakeUp time=5"));
    }
}
