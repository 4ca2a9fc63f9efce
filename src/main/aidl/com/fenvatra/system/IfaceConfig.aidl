package com.fenvatra.system;

parcelable IfaceConfig;
