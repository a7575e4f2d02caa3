/*
 * Chooses the API base URL from one static flag: getBaseUrl returns the first URL while the flag
 * is true, its default.
 */
package com.kwai.magic.platform.android.resource.config;

public final class ServerConfig {

    private static boolean online = true;
    public static final ServerConfig instance = new ServerConfig();

    private ServerConfig() {
    }

    public final String getBaseUrl() {
        String url;
        if (online) {
            url = "https://api-gateway.example/";
        } else {
            url = "https://api-test.example/";
        }
        return url;
    }

    /**
     * Writes the static flag, so every later getBaseUrl call sees the change.
     */
    public final void setOnline(boolean online) {
        ServerConfig.online = online;
    }
}
