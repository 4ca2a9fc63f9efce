/*
 * Gives every Robolectric test a fresh service connection. startDevice fires any previous death
 * recipient and then registers a new StandInSystemManager. module hands out ExtSystemManager
 * modules bound to the application context.
 */
package com.fenvatra.system;

import android.app.Application;
import android.os.IBinder;

import com.fenvatra.system.standin.StandInSystemManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the tests: each starts on a new stand-in fenvatra_system service. The service the last
 * test used is reported dead first, as the device does when it restarts the service, so that
 * ExtSystemManager drops its cached connection.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {
    protected Application context;
    protected StandInSystemManager device;

    @Before
    public void startDevice() {
        context = RuntimeEnvironment.getApplication();
        serviceDied();
        device = StandInSystemManager.register(context);
    }

    protected static void serviceDied() {
        // The recipient is read by reflection from ExtSystemManager's static field. It is null
        // when no connection has been made yet, as in the first test, and then nothing is fired.
        IBinder.DeathRecipient recipient = ReflectionHelpers.getStaticField(ExtSystemManager.class, "deathRecipient");
        if (recipient != null) {
            recipient.binderDied();
        }
    }

    protected <T extends ExtModule<?>> T module(Class<T> cls) {
        return ExtSystemManager.get(context, cls);
    }
}
