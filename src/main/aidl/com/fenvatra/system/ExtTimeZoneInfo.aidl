package com.fenvatra.system;

parcelable ExtTimeZoneInfo;
