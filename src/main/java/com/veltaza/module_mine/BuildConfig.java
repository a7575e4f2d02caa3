package com.veltaza.module_mine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BUILD_TYPE = "debug";

  public static final String OFFICAL_SHOP_ID = "280";

  public static final String LIBRARY_PACKAGE_NAME = "com.veltaza.module_mine";
}
