package com.veltaza.torrelia.ui.live.nim.liveroom.entity;

import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

import java.util.HashSet;

/**
 * What one mix (stream) task of the anchor's room is made of: the push address, the task (room)
 * id, the anchor's uid and the linked audience whose streams are mixed in. A single-host task is
 * made with the anchor's uid; a PK task with its mode and both anchors' uids.
 */
public class LiveStreamTaskRecorder {

    private final String pushUrl;
    private final String taskId;
    private final long anchorUid;
    private final int mode;
    private final long otherAnchorUid;
    private final HashSet<SeatEntity> audienceUids = new HashSet<>();

    /** Single-host task: the anchor alone, later with the audience that take a seat. */
    public LiveStreamTaskRecorder(String pushUrl, long anchorUid, String taskId) {
        this.pushUrl = pushUrl;
        this.anchorUid = anchorUid;
        this.taskId = taskId;
        this.mode = 0;
        this.otherAnchorUid = 0;
    }

    /** PK task: this anchor and the other anchor mixed side by side. */
    public LiveStreamTaskRecorder(String pushUrl, int mode, String taskId, long selfUid, long otherUid) {
        this.pushUrl = pushUrl;
        this.mode = mode;
        this.taskId = taskId;
        this.anchorUid = selfUid;
        this.otherAnchorUid = otherUid;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public long getOtherAnchorUid() {
        return otherAnchorUid;
    }

    public int getMode() {
        return mode;
    }

    /** The seats currently linked; the caller may read it but changes go through add/remove. */
    public HashSet<SeatEntity> getAudienceUids() {
        return audienceUids;
    }

    /** True while at least one audience member is linked (on a seat) in this task. */
    public boolean isLinked() {
        return !audienceUids.isEmpty();
    }

    public void addUser(SeatEntity seat) {
        if (seat != null) {
            audienceUids.add(seat);
        }
    }

    public void removeUser(SeatEntity seat) {
        audienceUids.remove(seat);
    }
}
