package com.zalronix.hibird;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalronix.hibird";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "3.7.0";
  public static final String H5HOST = "https://com/";
  public static final String ENCRYPT = "1";
}
