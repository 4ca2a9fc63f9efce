/*
 * Base for modules that work through a remote IExtSystemManager proxy. It keeps the proxy together
 * with the remote API level and runs Actions through an executor that reads that level. The level
 * is fetched on construction and fetched again when updateProxy swaps the proxy, before
 * onUpdateProxy is called.
 */
package com.fenvatra.system;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.action.Action;
import com.fenvatra.system.action.ActionExecutor;
import com.fenvatra.system.util.Logger;

public abstract class ExtModule<IModule> {
    private static final Logger logger = Logger.getLogger(ExtModule.class);
    protected Context context;
    protected IExtSystemManager service;
    /**
     * Stays at 1 until the remote reports a level with status 0. A failed query keeps the previous
     * value.
     */
    protected int apiLevel = 1;
    /**
     * Reads apiLevel at each call, so a level refreshed by updateProxy applies to later actions.
     */
    private final ActionExecutor actionExecutor = new ActionExecutor() {
        @Override
        protected int getRemoteApiLevel() {
            return ExtModule.this.apiLevel;
        }
    };

    public ExtModule(Context context, IExtSystemManager service) {
        this.context = context;
        this.service = service;
        fetchApiLevel();
    }

    final void updateProxy(IExtSystemManager service) {
        this.service = service;
        fetchApiLevel();
        onUpdateProxy(service);
    }

    /**
     * A null service or a RemoteException leaves apiLevel unchanged.
     */
    private void fetchApiLevel() {
        try {
            if (service == null) {
                return;
            }
            ExtIntegerWrapper value = new ExtIntegerWrapper();
            if (service.getApiLevel(value) == 0) {
                apiLevel = value.value;
            }
        } catch (RemoteException e) {
        }
    }

    protected abstract void onUpdateProxy(IExtSystemManager service);

    protected final int execute(Action action) {
        return actionExecutor.execute(action);
    }

}
