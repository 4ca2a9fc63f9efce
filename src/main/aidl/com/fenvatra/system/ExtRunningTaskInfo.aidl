package com.fenvatra.system;

parcelable ExtRunningTaskInfo;
