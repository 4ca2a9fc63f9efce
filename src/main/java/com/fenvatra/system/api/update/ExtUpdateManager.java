/*
 * Client-side facade for terminal-info and OTA update requests. Each public call logs its name,
 * wraps the current IExtUpdateManager proxy and its arguments in an action object, and returns the
 * int that the inherited execute gives for that action. The proxy is fetched from the system
 * manager at construction and again whenever onUpdateProxy is called. Every action built after a
 * refresh therefore sees the latest proxy, or null if none could be fetched. Results come back
 * through the wrapper, UpdateResult and ExtUpdateStatus arguments.
 */
package com.fenvatra.system.api.update;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.base.ExtStringWrapper;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.ExtUpdateStatus;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.IExtUpdateManager;
import com.fenvatra.system.UpdateResult;
import com.fenvatra.system.action.update.GetTermInfoAction;
import com.fenvatra.system.action.update.GetUpdateOTAResultAction;
import com.fenvatra.system.action.update.GetUpdateStatusAction;
import com.fenvatra.system.action.update.UpdateOTAAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

public class ExtUpdateManager extends ExtModule<IExtUpdateManager> {

	private static final Logger logger = Logger.getLogger(ExtUpdateManager.class);

    /**
     * Cached remote proxy; null after a null system manager or a failed fetch. It is read once per
     * call, when the action is built.
     */
    private IExtUpdateManager updateManager;

    public ExtUpdateManager(Context context, IExtSystemManager systemManager) {
        super(context, systemManager);
        // Fetched right after super, so calls made before any onUpdateProxy callback already use
        // the system manager passed to the constructor.
        updateRemote(systemManager);
    }

    @Override
    protected void onUpdateProxy(IExtSystemManager systemManager) {
        updateRemote(systemManager);
    }

    public int getTermInfo(ExtStringWrapper swInfo) {
        logger.info("getTermInfo");
        GetTermInfoAction action = new GetTermInfoAction(updateManager, swInfo);
        return execute(action);
    }
    
    public int updateOTA(List<String> updateFiles, Bundle updateOptions, UpdateListener listener, ExtIntegerWrapper updateId) {
        logger.info("updateOTA");
        UpdateOTAAction action = new UpdateOTAAction(updateManager, updateFiles, updateOptions, listener, updateId);
        return execute(action);
    }

    public int getUpdateOTAResult(int updateId, UpdateResult updateResult) {
        logger.info("getUpdateOTAResult updateId=" + updateId);
        GetUpdateOTAResultAction action = new GetUpdateOTAResultAction(updateManager, updateId, updateResult);
        return execute(action);
    }

    public int getUpdateStatus(ExtUpdateStatus updateStatus) {
        logger.info("getUpdateStatus");
        GetUpdateStatusAction action = new GetUpdateStatusAction(updateManager, updateStatus);
        return execute(action);
    }

    /**
     * A null system manager clears the proxy. A RemoteException is swallowed and clears the
     * proxy too.
     */
    private void updateRemote(IExtSystemManager systemManager) {
        try {
            if (systemManager == null) {
            	updateManager = null;
            } else {
                updateManager = systemManager.getExtUpdateManager();
            }
        } catch (RemoteException ex) {
            updateManager = null;
        }
    }

    /**
     * Callback handed through updateOTA into UpdateOTAAction; onFinish carries the same
     * UpdateResult type that getUpdateOTAResult fills.
     */
    public static interface UpdateListener {
        void onStart();
        void onProgress(int progress);
        void onFinish(UpdateResult updateResult);
    }
}
