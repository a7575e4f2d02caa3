/*
 * One page of replies to a comment, held as ListBean rows that are read only through getters.
 * CommentModel reuses this ListBean both for a comment's single dynamicReplyEntity and for the
 * rows of its answerList. A change to this class therefore changes both places.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the replies to a comment.
 */
public class CommentAnswerModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String memberId;
        private String memberName;
        private String memberAvatar;
        private String memberSex;
        private String memberBirth;
        private String byMemberName;
        /**
         * vodCommentsId is a long and replyType an int, while the member ids are strings. Both
         * numeric fields read 0 when the data never set them, so a 0 can't be told from a real
         * value.
         */
        private long vodCommentsId;
        private int replyType;
        private String content;
        private String createDate;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getMemberSex() {
            return memberSex;
        }

        public String getMemberBirth() {
            return memberBirth;
        }

        public String getByMemberName() {
            return byMemberName;
        }

        public long getVodCommentsId() {
            return vodCommentsId;
        }

        public int getReplyType() {
            return replyType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
