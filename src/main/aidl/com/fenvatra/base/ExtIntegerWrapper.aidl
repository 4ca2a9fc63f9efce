package com.fenvatra.base;

parcelable ExtIntegerWrapper;
