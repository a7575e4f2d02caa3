/*
 * Holds one stream's identity (user ID, user name and stream ID) along with mutable flags for
 * active, camera and microphone. Subclasses supply the enable, activate and deactivate operations
 * against the engine. Equality and hashing use only the user ID and stream ID, so the name and the
 * flags never affect membership in a set or map.
 */
package com.torrelia.publish_stream_kit.publish.entity;

import android.view.TextureView;

import com.torrelia.publish_stream_kit.publish.callback.IStreamActiveCallback;
import com.torrelia.publish_stream_kit.publish.callback.IStreamActivePlayCallback;
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback;

import java.util.Objects;

/**
 * 房间内的一路流：本地推的流（PublishStream）或拉的远端流（PlayStream）。
 * 记录流的归属、是否已生效以及远端摄像头、麦克风状态。两路流的用户和流 ID 相同即视为同一路流
 */
public abstract class Stream {

    private final String userID;
    private final String userName;
    private final String streamID;
    /**
     * Starts false; PlayStream sets it from each play callback and clears it on stop.
     */
    private boolean streamActive;
    /**
     * Camera and microphone flags start false and change only through their setters; within this
     * class they are read only by their getters and by toString.
     */
    private boolean cameraStatus;
    private boolean micPhoneStatus;

    public Stream(String userID, String userName, String streamID) {
        this.userID = userID;
        this.userName = userName;
        this.streamID = streamID;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getStreamID() {
        return streamID;
    }

    public boolean isStreamActive() {
        return streamActive;
    }

    public void setStreamActive(boolean streamActive) {
        this.streamActive = streamActive;
    }

    public boolean getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(boolean cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public boolean getMicPhoneStatus() {
        return micPhoneStatus;
    }

    public void setMicPhoneStatus(boolean micPhoneStatus) {
        this.micPhoneStatus = micPhoneStatus;
    }

    /** 是否推/拉视频 */
    public abstract void enableVideo(boolean enable);

    /** 是否推/拉声音 */
    public abstract void enableAudio(boolean enable);

    /** 本地流：预览并推流 */
    public abstract void activeStream(boolean onlyPublish, TextureView view, String streamId, String memberId,
                                      String roomId, IStreamActiveCallback activeResult,
                                      IStreamMixCallback iStreamMixCallback);

    /** 远端流：拉流并渲染到 view */
    public abstract void activeStreamPlay(TextureView view, IStreamActivePlayCallback activeResult);

    /** 停止推/拉这路流 */
    public abstract void inActiveStream();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts any subclass, so two different subclasses with the same user ID and
        // stream ID compare equal.
        if (!(o instanceof Stream)) return false;
        Stream other = (Stream) o;
        // Objects.equals treats two null IDs as equal, so streams built with null IDs still match
        // one another.
        return Objects.equals(userID, other.userID) && Objects.equals(streamID, other.streamID);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal streams always produce the
        // same hash.
        return Objects.hash(userID, streamID);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{userID=" + userID + ", userName=" + userName + ", streamID=" + streamID
                + ", active=" + streamActive + ", camera=" + cameraStatus + ", mic=" + micPhoneStatus + "}";
    }
}
