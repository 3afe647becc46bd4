package com.example.cchuangjiang;

public final class BuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String APPLICATION_ID = "com.example.cchuangjiang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common";
  public static final int VERSION_CODE = 9980083;
  public static final String VERSION_NAME = "9.98.0";
  public static final String CHANNEL = "common";
  public static final String ENVIRONMENT = "prd";
  public static final boolean ENABLE_LOGGING = false;
}
