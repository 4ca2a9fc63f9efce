package com.fenvatra.system;

parcelable KeyCodeMappingInfo;
