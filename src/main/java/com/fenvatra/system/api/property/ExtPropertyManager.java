/*
 * Exposes reads and writes of global and secure settings values through an IExtPropertyManager
 * proxy obtained from the system manager. Each call wraps the cached proxy and its arguments in an
 * action object and returns the int produced by the inherited execute method. The proxy is looked
 * up once in the constructor and again whenever the base class invokes onUpdateProxy. Readers and
 * writers share that single field.
 */
package com.fenvatra.system.api.property;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.IExtPropertyManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.action.property.GetSettingsGlobalValueAction;
import com.fenvatra.system.action.property.GetSettingsSecureValueAction;
import com.fenvatra.system.action.property.SetSettingsGlobalValueAction;
import com.fenvatra.system.action.property.SetSettingsSecureValueAction;
import com.fenvatra.system.util.Logger;

public class ExtPropertyManager extends ExtModule<IExtPropertyManager> {

    private static final Logger logger = Logger.getLogger(ExtPropertyManager.class);

    /**
     * Shared by all four actions; null whenever the last lookup had no manager or failed.
     */
    private IExtPropertyManager propertyManager;

    public ExtPropertyManager(Context context, IExtSystemManager manager) {
        super(context, manager);
        this.updateRemote(manager);
    }

    @Override
    protected void onUpdateProxy(IExtSystemManager manager) {
        updateRemote(manager);
    }

    public int setSettingsGlobalValue(String name, String value) {
        // Only the method name is logged, so neither the setting name nor its value appears in
        // this log line.
        logger.info("setSettingsGlobalValue");
        SetSettingsGlobalValueAction action = new SetSettingsGlobalValueAction(propertyManager, name, value);
        return execute(action);
    }

    /**
     * The caller's wrapper goes to the action unchanged; the return value is the int from execute,
     * not the setting itself.
     */
    public int getSettingsGlobalValue(String name, ExtStringWrapper value) {
        logger.info("getSettingsGlobalValue");
        GetSettingsGlobalValueAction action = new GetSettingsGlobalValueAction(propertyManager, name, value);
        return execute(action);
    }

    public int setSettingsSecureValue(String name, String value) {
        logger.info("setSettingsSecureValue");
        SetSettingsSecureValueAction action = new SetSettingsSecureValueAction(propertyManager, name, value);
        return execute(action);
    }

    public int getSettingsSecureValue(String name, ExtStringWrapper value) {
        logger.info("getSettingsSecureValue");
        GetSettingsSecureValueAction action = new GetSettingsSecureValueAction(propertyManager, name, value);
        return execute(action);
    }

    /**
     * A null manager leaves the proxy null. A RemoteException is swallowed and clears the proxy
     * too.
     */
    private void updateRemote(IExtSystemManager manager) {
        try {
            if (manager == null) {
                this.propertyManager = null;
                return;
            }
            this.propertyManager = manager.getExtPropertyManager();
        } catch (RemoteException e) { this.propertyManager = null; }

    }
}
