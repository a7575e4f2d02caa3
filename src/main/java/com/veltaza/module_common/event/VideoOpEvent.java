package com.veltaza.module_common.event;

import java.util.UUID;

/**
 * Posted when a work request that processes a downloaded video (watermark) is enqueued: the
 * request's id and the video's id.
 */
public class VideoOpEvent {

    private UUID uuid;
    private String vid;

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
