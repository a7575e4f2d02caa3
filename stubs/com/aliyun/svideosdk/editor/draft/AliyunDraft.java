/* Stand-in for the Aliyun short-video SDK, which is not served: one draft the editor saved. */
package com.aliyun.svideosdk.editor.draft;

public class AliyunDraft {
    private final long id;
    private final String name;
    private final long duration;

    public AliyunDraft(long id, String name, long duration) {
        this.id = id;
        this.name = name;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Length of the draft's video in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
