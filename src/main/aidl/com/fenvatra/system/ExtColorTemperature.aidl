package com.fenvatra.system;

parcelable ExtColorTemperature;
