package com.fenvatra.base;

parcelable ExtStringWrapper;
