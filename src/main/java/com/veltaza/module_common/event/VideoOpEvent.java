package com.veltaza.module_common.event;

import java.util.UUID;

/**
 * A watermark job was queued for a downloaded video: the work request id and the video id.
 */
public class VideoOpEvent {
    private final UUID uuid;
    private final String vid;

    public VideoOpEvent(UUID uuid, String vid) {
        this.uuid = uuid;
        this.vid = vid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getVid() {
        return vid;
    }
}
