package com.fenvatra.system;

import android.os.IBinder;

import com.fenvatra.system.action.Action;

public abstract class RemoteAction implements Action {
    /** Binder of the remote side this action talks to. */
    private final IBinder binder;

    /**
     * binder may be null. isRemoteAlived then returns false without touching it.
     */
    public RemoteAction(IBinder binder) {
        this.binder = binder;
    }

    /** Whether the remote binder is present and still responds to a ping. */
    @Override
    public final boolean isRemoteAlived() {
        return binder != null && binder.pingBinder();
    }


}
