package com.fenvatra.system;

parcelable ExtInstallSourceInfo;
