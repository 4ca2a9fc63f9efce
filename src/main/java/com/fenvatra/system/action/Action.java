package com.fenvatra.system.action;

import android.os.RemoteException;

/**
 * Describes an action to be triggered on a remote service.
 */
public interface Action {

    /**
     * Checks whether the remote service is running .
     *
     * @return true if it is running, otherwise false is returned
     */
    boolean isRemoteAlived();

    /**
     * Execute the action
     *
     * @return 0 if successful, otherwise error code is returned
     * @throws RemoteException
     */
    int execute() throws RemoteException;
}
