/* Stand-in for the MobTech ad SDK, which is not served: init answers success (nothing to set up here), and every ad load finds no ad and says so through onError. */
package com.mob.adsdk;

public class AdConfig {
    public String appId;
    public boolean debug;

    public static class Builder {
        private final AdConfig config = new AdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
