/*
 * One page of circle posts, held as ListBean entries. Each entry carries the author, the text, the
 * counts and three nested lists: pictures (ImgListBean), likes (LikeListBean) and replies
 * (ReplyListBean). Besides the data fields, a post holds view state that callers set: square,
 * expand, year and date. The reply list can mix real replies with marker rows, told apart by
 * ReplyListBean.flag, so code walking replyList must check flag before reading reply fields. Every
 * list is null until set, and the getters hand out the held list itself.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of posts (dynamics) of the circle.
 */
public class DynamicResult implements Serializable {
    /**
     * Null until set; getList returns this reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String dynamicId;
        /**
         * dynamicType has no setter, so it can't be changed in place, and a post that never had it
         * set reads 0.
         */
        private int dynamicType;
        private String dynamicContent;
        private String memberId;
        /**
         * accId sits beside memberId as a separate id; nothing here derives one from the other.
         */
        private String accId;
        private String memberName;
        private String memberAvatar;
        private String memberSex;
        private String memberBirth;
        private String createDate;
        private String address;
        /**
         * browseNum is an int, while commentNumber is a string. Bumping the comment count
         * therefore means parsing it first, and Integer.parseInt throws NumberFormatException on a
         * null or non-numeric value.
         */
        private int browseNum;
        private String commentNumber;
        private String shareUrl;
        /**
         * square and expand are view state with setters; both start false on a new post.
         */
        private boolean square;
        private boolean expand;
        /**
         * year and date stay null until a caller sets them, because nothing in this class derives
         * them from createDate.
         */
        private String year;
        private String date;
        /**
         * All three lists start null, and each setter replaces the whole list reference.
         */
        private List<ImgListBean> imgList;
        private List<LikeListBean> likeList;
        private List<ReplyListBean> replyList;

        public String getDynamicId() {
            return dynamicId;
        }

        /**
         * dynamicId names the post; the nested image, like and reply entries each repeat it in
         * their own dynamicId field.
         */
        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public void setDynamicContent(String dynamicContent) {
            this.dynamicContent = dynamicContent;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getAccId() {
            return accId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getMemberSex() {
            return memberSex;
        }

        public void setMemberSex(String memberSex) {
            this.memberSex = memberSex;
        }

        public String getMemberBirth() {
            return memberBirth;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAddress() {
            return address;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        /**
         * A caller can bump the view count in place, for example with setBrowseNum(getBrowseNum()
         * + 1), which turns 41 into 42.
         */
        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(String commentNumber) {
            this.commentNumber = commentNumber;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public boolean isSquare() {
            return square;
        }

        public void setSquare(boolean square) {
            this.square = square;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        /**
         * Stores the given list itself, so later edits the caller makes to that list show through
         * this post.
         */
        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public List<LikeListBean> getLikeList() {
            return likeList;
        }

        public void setLikeList(List<LikeListBean> likeList) {
            this.likeList = likeList;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        /**
         * Marker rows live in this same list, so its size counts them as well as real replies.
         */
        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * One media entry of a post, with an image URL and a cover URL. It repeats the post's
         * dynamicId, which its setter lets a caller keep in step with the parent.
         */
        public static class ImgListBean implements Serializable {
            private String imgId;
            private String dynamicId;
            private String imgUrl;
            private String coverUrl;

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
            }

            public String getDynamicId() {
                return dynamicId;
            }

            public void setDynamicId(String dynamicId) {
                this.dynamicId = dynamicId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }

        /**
         * One like on a post, repeating the post's dynamicId and carrying the liker's memberId,
         * accId, name and avatar.
         */
        public static class LikeListBean implements Serializable {
            private String likeId;
            private String dynamicId;
            private String memberId;
            private String accId;
            private String memberName;
            private String memberAvatar;
            private String createDate;
            private int start;
            private int end;

            public String getLikeId() {
                return likeId;
            }

            public void setLikeId(String likeId) {
                this.likeId = likeId;
            }

            public void setDynamicId(String dynamicId) {
                this.dynamicId = dynamicId;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getAccId() {
                return accId;
            }

            public void setAccId(String accId) {
                this.accId = accId;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberAvatar() {
                return memberAvatar;
            }

            public void setMemberAvatar(String memberAvatar) {
                this.memberAvatar = memberAvatar;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public void setEnd(int end) {
                this.end = end;
            }
        }

        public static class ReplyListBean implements Serializable {
            private String dynamicId;
            private String commentId;
            private String content;
            /**
             * The from group and the to group each carry a member id, a nickname and an accid; the
             * two groups are stored and read independently.
             */
            private String fromMemberId;
            private String fromMemberNickname;
            private String fromAccid;
            private String toMemberId;
            private String toMemberNickname;
            private String toAccid;
            /**
             * flag starts at 1, so a row built with the no-argument constructor is a reply. By
             * contrast, new ReplyListBean(2) gives a show-more row whose text and member fields
             * all stay null.
             */
            private int flag = 1;

            /** Row kind in the reply list: 1 a reply, 2 the "show more" row, 3 the "collapse" row. */

            public ReplyListBean() {
            }

            /**
             * Builds a marker row where only flag is set and every other field stays null. Code
             * that shows a flag 2 or flag 3 row must therefore not rely on the reply fields.
             */
            public ReplyListBean(int flag) {
                this.flag = flag;
            }

            public int getFlag() {
                return flag;
            }

            /**
             * Changing flag switches a row between reply and marker without touching its other
             * fields.
             */
            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getDynamicId() {
                return dynamicId;
            }

            public void setDynamicId(String dynamicId) {
                this.dynamicId = dynamicId;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFromMemberId() {
                return fromMemberId;
            }

            public void setFromMemberId(String fromMemberId) {
                this.fromMemberId = fromMemberId;
            }

            public String getFromMemberNickname() {
                return fromMemberNickname;
            }

            public void setFromMemberNickname(String fromMemberNickname) {
                this.fromMemberNickname = fromMemberNickname;
            }

            public String getFromAccid() {
                return fromAccid;
            }

            public void setFromAccid(String fromAccid) {
                this.fromAccid = fromAccid;
            }

            public String getToMemberId() {
                return toMemberId;
            }

            public void setToMemberId(String toMemberId) {
                this.toMemberId = toMemberId;
            }

            public String getToMemberNickname() {
                return toMemberNickname;
            }

            public void setToMemberNickname(String toMemberNickname) {
                this.toMemberNickname = toMemberNickname;
            }

            public String getToAccid() {
                return toAccid;
            }
        }
    }
}
