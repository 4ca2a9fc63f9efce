package com.fenvatra.system;

parcelable AppInfo;
