/*
 * Wraps a single remote getLocationMode call behind the Action interface. It holds the manager and
 * the integer wrapper that call receives, and execute returns the call's int result unchanged.
 */
package com.fenvatra.system.action.location;

import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.IExtLocationManager;
import com.fenvatra.system.action.Action;

@ApiLevel(1)
public class GetLocationModeAction implements Action {
    private final IExtLocationManager locationManager;
    private final ExtIntegerWrapper locationMode;

    public GetLocationModeAction(IExtLocationManager manager, ExtIntegerWrapper wrapper) {
        locationManager = manager;
        locationMode = wrapper;
    }

    @Override
    public boolean isRemoteAlived() {
        // The null test comes first, so a missing manager yields false rather than a
        // NullPointerException from asBinder.
        return locationManager != null && locationManager.asBinder().isBinderAlive();
    }

    @Override
    public int execute() throws RemoteException {
        return locationManager.getLocationMode(locationMode);
    }
}
