package com.selrilio.ease_im_kit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.selrilio.ease_im_kit";
  public static final String BUILD_TYPE = "debug";
  public static final int ENVIR = 6;
}
