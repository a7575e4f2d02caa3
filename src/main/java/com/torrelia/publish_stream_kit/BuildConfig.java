package com.torrelia.publish_stream_kit;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.torrelia.publish_stream_kit";
  public static final String BUILD_TYPE = "debug";
}
