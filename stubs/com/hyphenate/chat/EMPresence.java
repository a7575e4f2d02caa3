// Stand-in for the Hyphenate chat SDK, which is not served: a user's online presence.
package com.hyphenate.chat;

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

    public long getLatestTime() {
        return latestTime;
    }
}
