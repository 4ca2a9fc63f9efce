package com.fenvatra.system;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fenvatra.system";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "1.4.0";
}
