package com.veltaza.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "com.veltaza.library";
    public static final String BUILD_TYPE = "debug";
    public static final int ENVIR = 6;
    public static final Integer SCREEN_WIDTH_DP = 360;
    public static final boolean LOCKED = true;
    public static final boolean IS_SHOW_LOG = true;
    public static final String FILE_PROVIDER_NAME = "com.veltaza.torrelia.fileprovider";
}
