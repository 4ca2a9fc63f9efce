/*
 * Wraps a single remote setLocationMode call behind the Action interface. The mode is fixed at
 * construction, and execute sends it and returns the call's int result unchanged.
 */
package com.fenvatra.system.action.location;

import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtLocationManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class SetLocationModeAction implements Action {
    private final IExtLocationManager locationManager;
    private final int mode;

    public SetLocationModeAction(IExtLocationManager locationManager, int mode) {
        this.locationManager = locationManager;
        this.mode = mode;
    }

    @Override
    public boolean isRemoteAlived() {
        return locationManager != null && locationManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        // There is no null check here, so a null manager throws NullPointerException;
        // isRemoteAlived reports that case as false.
        return locationManager.setLocationMode(mode);
    }
}
