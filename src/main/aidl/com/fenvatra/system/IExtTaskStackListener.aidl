package com.fenvatra.system;

import com.fenvatra.system.ExtRunningTaskInfo;

/**
 * Told each task that moves to the front.
 */
interface IExtTaskStackListener {
    void onTaskMovedToFront(in ExtRunningTaskInfo taskInfo);
}
