package com.fenvatra.system;

parcelable ExtInputMethodInfo;
