package com.sdds.torrelia.aliyun_player;

/**
 * Build constants of the aliyun_player module, as a Gradle build generates them for a library
 * module of the app's debug build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.sdds.torrelia.aliyun_player";
  public static final String BUILD_TYPE = "debug";
}
