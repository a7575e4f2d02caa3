/*
 * Carries a group's notices through the nested ListBean, which holds one notice: its id, the
 * sender's member id, name and avatar, the text and the time. The outer class declares no fields
 * of its own.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A group's notices.
 */
public class GroupNoticeModel implements Serializable {
    public static class ListBean implements Serializable {
        private long groupNoticeId;
        private long sendMember;
        private String memberName;
        private String memberAvatar;
        private String noticeContent;
        /**
         * The time is kept as the server's text; nothing here parses it.
         */
        private String noticeTime;

        public long getGroupNoticeId() {
            return groupNoticeId;
        }

        public long getSendMember() {
            return sendMember;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeTime() {
            return noticeTime;
        }
    }
}
