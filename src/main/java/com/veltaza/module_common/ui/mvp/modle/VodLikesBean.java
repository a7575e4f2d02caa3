/*
 * Holds a like count and a list of likers, each with an id, a name, an avatar, a sex code and a
 * creation time, all read through getters.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the members who liked a video, with the total count.
 */
public class VodLikesBean implements Serializable {
    private int total;
    private List<Like> list;

    public int getTotal() {
        return total;
    }

    public List<Like> getList() {
        return list;
    }

    public static class Like implements Serializable {
        private String memberId;
        private String nickName;
        private String mrAvatar;
        private int mrSex;
        /**
         * Kept as the text received; nothing here parses it into a date, so any formatting or
         * comparison is left to the caller.
         */
        private String createDate;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public int getMrSex() {
            return mrSex;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
