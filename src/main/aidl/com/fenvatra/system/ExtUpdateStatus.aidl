package com.fenvatra.system;

parcelable ExtUpdateStatus;
