/*
 * Connects to the Binder service registered as fenvatra_system, caches its proxy and hands out one
 * ExtModule per module class, each built around that proxy. get and getApiLevel go through
 * getExtService. On first use, getExtService looks the service up, links a death recipient that
 * clears the cache, registers a client token and copies the service's api level into a static
 * field. The deprecated getExtSystemManager keeps its own cached proxy, but its recipient clears
 * both caches, so after the service dies the next call on either path looks it up again.
 */
package com.fenvatra.system;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * ExtSystemManager is used to get the module class.
 */
public class ExtSystemManager {

    private static final String TAG = "ExtSystemManager";
    private static final Logger logger = Logger.getLogger(ExtSystemManager.class.getSimpleName());
    /**
     * Shared token that getExtSystemManager passes to registerClient on every call.
     */
    private final static Binder binder = new Binder();
    private static volatile IExtSystemManager systemManager;
    private static volatile IExtSystemManager remote;
    /**
     * Both setup paths assign this field, so it holds whichever recipient was created last; a
     * recipient sets it back to null when it fires.
     */
    private static IBinder.DeathRecipient deathRecipient;

    /**
     * Holds one module instance per class and is touched only inside get, which holds the class
     * monitor.
     */
    private static final Map<Class<? extends ExtModule>, ExtModule> modules = new HashMap<>();

    //the default version of 'fenvatra_system' service is 1
    private static int apiLevel = 1;


    /**
     * @return 0 on success, ERR_PARAM for a null wrapper, REMOTE_EXCEPTION if the service call
     *         fails
     */
    public static int getApiLevel(ExtIntegerWrapper apiLevel) {
        // getExtService is called here only to refresh the cached level, and its result is not
        // checked. If no service is registered, the wrapper receives the static value (1 unless an
        // earlier lookup changed it) and 0 is still returned.
        try {
            if (null == apiLevel) {
                return ErrorCode.ERR_PARAM;
            }
            getExtService();
            apiLevel.value = ExtSystemManager.apiLevel;
            return 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ErrorCode.REMOTE_EXCEPTION;
    }

    /**
     * @param context the calling context
     * @param cls     param is classType of ExtModule's inheritance class
     * @return ExtModule
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends ExtModule<?>> T get(Context context, Class<T> cls) {
        // Null arguments and classes outside the ExtModule hierarchy both give null rather than an
        // exception.
        if (null == context || null == cls || !ExtModule.class.isAssignableFrom(cls)) {
            return null;
        }
        try {
            IExtSystemManager service = getExtService();
            if (null == service) {
                return null;
            }
            // A cached module is first handed the current proxy, so after the service has died and
            // been looked up again it stops using the old binder.
            ExtModule module = modules.get(cls);
            if (null != module) {
                module.updateProxy(service);
                return (T) module;
            }
            // The module class needs a public (Context, IExtSystemManager) constructor. If that
            // constructor is missing or throws, the catch below returns null and nothing is
            // cached.
            module = cls.getConstructor(Context.class, IExtSystemManager.class)
                    .newInstance(context, service);
            modules.put(cls, module);
            return (T) module;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return <p>IExtSystemManager</p>
     */
    private synchronized static IExtSystemManager getExtService() throws RemoteException {
        // Once remote is set, no lookup, registration or level read is repeated until a death
        // recipient clears it.
        if (null != remote) {
            logger.info("get service from cache");
            return remote;
        }
        IBinder service = ServiceManager.getService("fenvatra_system");
        logger.info("fenvatra_system service = " + service);
        if (null != service) {
            IExtSystemManager proxy = IExtSystemManager.Stub.asInterface(service);
            logger.info("service : " + service + ", remote : " + proxy);
            deathRecipient = new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    logger.error("!!! fenvatra_system is died");
                    logger.error("service : " + service);
                    // Unlinking and clearing remote make the next getExtService call repeat the
                    // whole setup against a restarted service.
                    service.unlinkToDeath(this, 0);
                    deathRecipient = null;
                    remote = null;
                }
            };
            // linkToDeath throws RemoteException if the service has already died. The exception
            // reaches the caller, and remote is cached only once the whole setup has succeeded.
            service.linkToDeath(deathRecipient, 0);
            proxy.registerClient(new Binder());
            ExtIntegerWrapper apiLevel = new ExtIntegerWrapper();
            // The static level changes only when the service reports success; otherwise it keeps
            // its previous value, which is 1 by default.
            if (proxy.getApiLevel(apiLevel) == 0) {
                ExtSystemManager.apiLevel = apiLevel.value;
            }
            remote = proxy;
        }
        return remote;
    }

    /**
     * @return <p>IExtSystemManager</p>
     */
    @Deprecated
    public static IExtSystemManager getExtSystemManager() throws RemoteException {
        // Double-checked locking: the volatile read skips the lock once the proxy is cached, and
        // the second read inside the lock covers another thread that finished setup while this one
        // waited.
        IExtSystemManager manager = systemManager;
        if (manager == null) {
            synchronized (ExtSystemManager.class) {
                manager = systemManager;
                if (null == manager) {
                    IBinder service = ServiceManager.getService("fenvatra_system");
                    if (null == service) {
                        logger.error("<fenvatra_system> is not found");
                        return null;
                    }
                    manager = IExtSystemManager.Stub.asInterface(service);
                    if (manager == null) {
                        logger.error("fenvatra_system asInterface failed");
                        return null;
                    }
                    ExtIntegerWrapper apiLevel = new ExtIntegerWrapper();
                    manager.getApiLevel(apiLevel);
                    deathRecipient = new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            logger.error("!!! fenvatra_system is died");
                            service.unlinkToDeath(this, 0);
                            deathRecipient = null;
                            systemManager = null;
                            remote = null;
                        }
                    };
                    service.linkToDeath(deathRecipient, 0);
                    // Cached only once the setup above has not thrown.
                    systemManager = manager;
                }
            }
        }
        // Runs on every call, whether the proxy was cached or just created, and always with the
        // same shared token.
        manager.registerClient(binder);
        return manager;
    }

}
