/*
 * Reads and sets the location mode of the extended system service through its IExtLocationManager
 * proxy. Each call logs, builds a get or set action around the current proxy, and returns the int
 * from the inherited execute; getLocationMode hands back the mode through an ExtIntegerWrapper
 * made by the caller. The proxy is fetched in the constructor and again on each onUpdateProxy.
 */
package com.fenvatra.system.api.location;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.IExtLocationManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.action.location.GetLocationModeAction;
import com.fenvatra.system.action.location.SetLocationModeAction;
import com.fenvatra.system.util.Logger;

public class ExtLocationManager extends ExtModule<IExtLocationManager> {

    private static final Logger logger = Logger.getLogger(ExtLocationManager.class);

    /**
     * This is null when no service was given or the fetch threw. Both methods still build their
     * action with it.
     */
    private IExtLocationManager locationManager;

    public ExtLocationManager(Context context, IExtSystemManager service) {
        super(context, service);
        updateRemote(service);
    }

    @Override
    protected void onUpdateProxy(IExtSystemManager service) {
        updateRemote(service);
    }

    /**
     * mode goes to the action unchecked, so any range limit is applied there or by the service.
     */
    public int setLocationMode(int mode) {
        logger.info("setLocationMode mode=" + mode);
        SetLocationModeAction action = new SetLocationModeAction(locationManager, mode);
        return execute(action);
    }

    public int getLocationMode(ExtIntegerWrapper locationMode) {
        logger.info("getLocationMode");
        GetLocationModeAction action = new GetLocationModeAction(locationManager, locationMode);
        return execute(action);
    }

    /**
     * A null service clears the proxy. On RemoteException it is cleared too.
     */
    private void updateRemote(IExtSystemManager service) {
        try {
            if (service == null) {
                this.locationManager = null;
            } else {
                this.locationManager = service.getExtLocationManager();
            }

        } catch (RemoteException e) {
            this.locationManager = null;
        }
    }
}
