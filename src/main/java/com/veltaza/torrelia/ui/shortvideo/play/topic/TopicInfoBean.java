/*
 * Holds one topic as Gson parses it, each field bound to the JSON key in its annotation; keys
 * missing from the response leave 0 or null. It serves both the page header and the similar-topic
 * rows.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import com.google.gson.annotations.SerializedName;

public class TopicInfoBean {
    @SerializedName("topicId")
    private int topicId;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("playNum")
    private int playNum;
    @SerializedName("topicName")
    private String topicName;

    public int getTopicId() {
        return topicId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getTopicName() {
        return topicName;
    }
}
