package com.fenvatra.system;

parcelable ExtApnInfo;
