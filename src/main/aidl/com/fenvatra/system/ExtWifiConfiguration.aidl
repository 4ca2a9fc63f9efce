package com.fenvatra.system;

parcelable ExtWifiConfiguration;
