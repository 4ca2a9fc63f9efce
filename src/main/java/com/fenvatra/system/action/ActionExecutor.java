package com.fenvatra.system.action;

import android.annotation.NonNull;
import android.os.RemoteException;

import com.fenvatra.system.ApiLevel;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.util.Logger;

import java.lang.reflect.Field;

/**
 * The executor for actions.
 */
public abstract class ActionExecutor {

    private static final Logger logger = Logger.getLogger(ActionExecutor.class);

    /**
     * executes an action.
     *
     * @param action the action to be executed
     * @return 0 if the execution was successful, otherwise the error code will be returned
     */
    public synchronized int execute(Action action) {

        // checks whether the remote service is running
        if (!action.isRemoteAlived()) {
            // execute is synchronized, so actions sent through one executor never run at the same
            // time. The liveness check runs first because every action's execute() calls its
            // manager without a null check. A null or dead manager returns SERVICE_NOT_RUNNING.
            logger.error("remote service is not running");
            return ErrorCode.SERVICE_NOT_RUNNING;
        }

        // checks whether any annotated variable is null
        Field[] fields = action.getClass().getDeclaredFields();
        // getDeclaredFields lists only fields declared on the action's own class, so fields
        // inherited from a superclass such as RemoteAction are not checked here.
        for (Field field : fields) {
            if (field.isAnnotationPresent(NonNull.class)) {
                // The action fields are private, and field.get would throw IllegalAccessException
                // without this.
                field.setAccessible(true);
                try {
                    Object value = field.get(action);
                    if (value == null) {
                        logger.error("params=" + field.getName() + " cannot be null");
                        // Returns at the first null field, before anything is sent to the remote
                        // side.
                        return ErrorCode.ERR_PARAM;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        // checks whether the remote services supports this action
        ApiLevel apiLevel = action.getClass().getAnnotation(ApiLevel.class);
        // Actions without an @ApiLevel annotation skip the level comparison entirely.
        if (apiLevel != null) {
            int actionApiLevel = apiLevel.value();
            int remoteApiLevel = getRemoteApiLevel();
            if (actionApiLevel > remoteApiLevel) {
                logger.error("The action <" + action.getClass().getSimpleName() + "> requires an API Level of "
                        + actionApiLevel + " or higher, but the service API Level is " + remoteApiLevel);
                // The service is too old for this action: SERVER_VERSION_INCOMPATIBLE asks for its
                // upgrade.
                return ErrorCode.SERVER_VERSION_INCOMPATIBLE;
            }
        }

        try {
            int result = action.execute();
            // A nonzero result is logged in hex and returned unchanged. For example, 65537 is
            // logged as 0x10001.
            if (result != 0) {
                logger.error("execute err code = 0x" + Integer.toHexString(result));
            }
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            // A RemoteException becomes REMOTE_EXCEPTION, so callers always get an int back.
            return ErrorCode.REMOTE_EXCEPTION;
        }
    }

    /**
     * Gets the remote API Level.
     *
     * @return The remote API Level
     */
    protected abstract int getRemoteApiLevel();
}
