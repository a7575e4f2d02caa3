/*
 * Holds two lists from one reply, each element an id paired with a display name, and exposes them
 * only through getters.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The members mentioned in a video and the topics it is tagged with.
 */
public class VideoRelateBean implements Serializable {
    /**
     * Both lists start as null, and nothing here swaps in an empty list, so a reply without one
     * leaves null for the getter to return.
     */
    private List<VodMember> vodMember;
    private List<VodTopic> vodTopic;

    public List<VodMember> getVodMember() {
        return vodMember;
    }

    public List<VodTopic> getVodTopic() {
        return vodTopic;
    }

    public static class VodMember implements Serializable {
        private String memberId;
        private String nickName;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }
    }

    public static class VodTopic implements Serializable {
        private String topicId;
        private String topicName;

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
