package com.veltaza.torrelia;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.veltaza.torrelia";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "torrelia";
  public static final int VERSION_CODE = 144;
  public static final String VERSION_NAME = "4.6.0";
}
