/*
 * Client-side wrapper that turns reboot, shutdown, wake-up and sleep requests into action objects
 * run through the inherited execute method. It caches an IExtPowerManager proxy taken from the
 * system manager. updateRemote refreshes that proxy at construction and again each time
 * onUpdateProxy is called. Every public method logs its arguments, builds an action around the
 * proxy held at that moment and returns the int from execute.
 */
package com.fenvatra.system.api.power;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.system.ExtModule;
import com.fenvatra.system.IExtPowerManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.action.power.GotoSleepAction;
import com.fenvatra.system.action.power.RebootAction;
import com.fenvatra.system.action.power.ShutdownAction;
import com.fenvatra.system.action.power.WakeUpAction;
import com.fenvatra.system.util.Logger;

public class ExtPowerManager extends ExtModule<IExtPowerManager> {

    private static final Logger logger = Logger.getLogger(ExtPowerManager.class);

    /**
     * Cached remote proxy; null when the system manager was null or the lookup threw.
     */
    private IExtPowerManager powerManager;

    public ExtPowerManager(Context context, IExtSystemManager manager) {
        super(context, manager);
        // Fetched right after super so the public methods have a proxy to hand to their actions.
        updateRemote(manager);
    }

    @Override
    protected void onUpdateProxy(IExtSystemManager manager) {
        updateRemote(manager);
    }

    public int reboot(boolean showPrompt, String rebootMode) {
        logger.info("reboot showPrompt=" + showPrompt + ", rebootMode=" +  rebootMode);
        // The action receives the proxy reference current at this call, so a later refresh does
        // not change an action already built.
        RebootAction action = new RebootAction(powerManager, showPrompt, rebootMode);
        return execute(action);
    }

    public int shutdown(boolean showPrompt) {
        logger.info("shutdown showPrompt=" + showPrompt);
        ShutdownAction action = new ShutdownAction(powerManager, showPrompt);
        return execute(action);
    }

    public int wakeUp(long time) {
        logger.info("wakeUp time=" + time);
        WakeUpAction action = new WakeUpAction(powerManager, time);
        return execute(action);
    }

    public int gotoSleep(long time) {
        logger.info("gotoSleep time=" + time);
        GotoSleepAction action = new GotoSleepAction(powerManager, time);
        return execute(action);
    }

    /**
     * A null manager clears the proxy, so later actions receive null. If the remote call throws
     * RemoteException, the proxy is cleared too.
     */
    private void updateRemote(IExtSystemManager manager) {
        try {
            if (manager == null) {
                this.powerManager = null;
                return;
            }
            this.powerManager = manager.getExtPowerManager();
        } catch (RemoteException e) { this.powerManager = null; }
    }

}
