package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.constants;

/**
 * Player settings shared by the screens: the STS credentials last fetched and where downloads go.
 */
public class GlobalPlayerConfig {
    /** Folder under the app's files folder that holds downloaded videos. */
    public static final String DOWNLOAD_DIR_PATH = "/download/";

    public static String mRegion = "cn-shanghai";
    public static String mStsAccessKeyId;
    public static String mStsAccessKeySecret;
    public static String mStsSecurityToken;
    public static String mStsExpiration;
}
