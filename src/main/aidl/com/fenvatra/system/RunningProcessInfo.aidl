package com.fenvatra.system;

parcelable RunningProcessInfo;
