/*
 * Holds one page of short videos: paging counters plus a list of ListBean entries. Each entry is a
 * video with its media links, counts, like and follow flags, and the member who posted it. Every
 * value is read-only through getters, so an instance cannot be changed once it is filled.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of short videos as the shop's video list returns them.
 */
public class ShortVideoBean implements Serializable {
    /**
     * Total across all pages, not the size of this page's list.
     */
    private int total;
    private int pageNum;
    private int pageSize;
    /**
     * Final page number as reported; comparing it with pageNum tells whether more pages may
     * remain.
     */
    private int lastPage;
    /**
     * Null on a new instance and possibly empty on the last page, so readers check both cases.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String videoId;
        private String vodTitle;
        private String vodImg;
        private String vodCoverImg;
        private String vodUrl;
        /**
         * The like, look, comment and share counts are plain ints that read 0 when unset and are
         * never updated here.
         */
        private int vodLikesNum;
        private int vodLookNum;
        private int vodCommentNum;
        private int vodShareNum;
        /**
         * This flag is an int, not a boolean, so readers compare it with a number; it is 0 when
         * unset.
         */
        private int vodIsLikes;
        private int vodIsFollow;
        /**
         * memberId is text here, unlike the int memberId of RoomInfoBean, so passing it between
         * the two needs a parse.
         */
        private String memberId;
        private String memberName;
        private String memberAvatar;

        public String getVideoId() {
            return videoId;
        }

        public String getVodTitle() {
            return vodTitle;
        }

        public String getVodImg() {
            return vodImg;
        }

        public String getVodCoverImg() {
            return vodCoverImg;
        }

        public String getVodUrl() {
            return vodUrl;
        }

        public int getVodLikesNum() {
            return vodLikesNum;
        }

        public int getVodLookNum() {
            return vodLookNum;
        }

        public int getVodCommentNum() {
            return vodCommentNum;
        }

        public int getVodShareNum() {
            return vodShareNum;
        }

        public int getVodIsLikes() {
            return vodIsLikes;
        }

        public int getVodIsFollow() {
            return vodIsFollow;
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
    }
}
