package com.fenvatra.system;

parcelable ExtPoint;
