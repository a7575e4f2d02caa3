// Stand-in for the Hyphenate chat SDK, which is not served: which push services are enabled.
package com.hyphenate.push;

import java.util.EnumSet;
import java.util.Set;

public class EMPushConfig {
    private final Set<EMPushType> enabled;

    private EMPushConfig(Set<EMPushType> enabled) {
        this.enabled = enabled;
    }

    public Set<EMPushType> getEnabledPushTypes() {
        return enabled;
    }

    /**
     * This builder takes no Context and can enable only Honor and HMS push. The SDK's builder
     * takes a Context and also offers FCM, Mi, Oppo, Vivo and Meizu push.
     */
    public static class Builder {
        private final Set<EMPushType> enabled = EnumSet.noneOf(EMPushType.class);

        public Builder enableHonorPush() {
            enabled.add(EMPushType.HONORPUSH);
            return this;
        }

        public Builder enableHWPush() {
            enabled.add(EMPushType.HMSPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(EnumSet.copyOf(enabled.isEmpty() ? EnumSet.of(EMPushType.NORMAL) : enabled));
        }
    }
}
