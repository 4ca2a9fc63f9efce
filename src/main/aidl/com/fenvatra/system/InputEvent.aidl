package com.fenvatra.system;

parcelable InputEvent;
