package com.fenvatra.base;

parcelable ExtBooleanWrapper;
