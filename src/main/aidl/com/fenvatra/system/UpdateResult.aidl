package com.fenvatra.system;

parcelable UpdateResult;
