package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the comments on a post, with the total count.
 */
public class CommentModel implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private long commentId;
        private String memberId;
        private String memberName;
        private String memberAvatar;
        private String memberSex;
        private String memberBirth;
        private String memberStatus;
        private String commentContent;
        private String createDate;
        private int commentNum;
        private CommentAnswerModel.ListBean dynamicReplyEntity;
        private List<CommentAnswerModel.ListBean> answerList;
        private int currentShowCount;
        private int answerShowStatue;
        private int answerPageNum;
        private boolean visibleFirst = true;
        private List<CommentAnswerModel.ListBean> zdListBeans;

        /** Replies shown so far; 0 while the replies are collapsed. */
        /** 0 collapsed, 1 partly expanded, 2 all replies shown. */
        /** Last page of replies requested. */
        /** Whether the first reply is previewed under the comment (until the replies are expanded). */
        /** Replies set aside when the list is folded back to the first one. */

        public int getCurrentShowCount() {
            return currentShowCount;
        }

        public void setCurrentShowCount(int currentShowCount) {
            this.currentShowCount = currentShowCount;
        }

        public void setAnswerShowStatue(int answerShowStatue) {
            this.answerShowStatue = answerShowStatue;
        }

        public int getAnswerPageNum() {
            return answerPageNum;
        }

        public void setAnswerPageNum(int answerPageNum) {
            this.answerPageNum = answerPageNum;
        }

        public boolean isVisibleFirst() {
            return visibleFirst;
        }

        public void setVisibleFirst(boolean visibleFirst) {
            this.visibleFirst = visibleFirst;
        }

        public void setZdListBeans(List<CommentAnswerModel.ListBean> zdListBeans) {
            this.zdListBeans = zdListBeans;
        }

        /** Appends a page of replies. */
        public void addAnswerList(List<CommentAnswerModel.ListBean> answers) {
            if (answerList == null) {
                answerList = new ArrayList<>();
            }
            if (answers != null) {
                answerList.addAll(answers);
            }
        }

        /** Drops the loaded replies; expanding again starts from page 1. */
        public void hideAnswerList() {
            if (answerList != null) {
                answerList.clear();
            }
        }

        public long getCommentId() {
            return commentId;
        }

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

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public CommentAnswerModel.ListBean getDynamicReplyEntity() {
            return dynamicReplyEntity;
        }

        public List<CommentAnswerModel.ListBean> getAnswerList() {
            return answerList;
        }
    }
}
