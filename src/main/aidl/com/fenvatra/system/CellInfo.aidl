package com.fenvatra.system;

parcelable CellInfo;
