// Stand-in for the Hyphenate chat SDK, which is not served: a user's online presence.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMPresence {
    private final String publisher;
    private final String ext;
    private final long latestTime;

    EMPresence(String publisher, String ext) {
        this.publisher = publisher;
        this.ext = ext;
        this.latestTime = System.currentTimeMillis() / 1000;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getExt() {
        return ext;
    }

    /** Device -> status code; empty, as the stand-in service publishes no device status. */
    public Map<String, Integer> getStatusList() {
        return new HashMap<>();
    }

    public long getLatestTime() {
        return latestTime;
    }
}
