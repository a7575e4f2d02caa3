/* Stand-in for the MobTech novel SDK, which is not served: init answers success and keeps the user id; there are no books to show. */
package com.mob.novelsdk;

public class NovelConfig {
    public String appId;
    public boolean debug;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
