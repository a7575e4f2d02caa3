package com.torrelia.live_engine;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.torrelia.live_engine";
  public static final String BUILD_TYPE = "debug";
}
