/*
 * One page of a live room's chat members: a total and rows, each row holding an account id, member
 * id, nickname, avatar and sex. The rows are readable both through getData and through the public
 * data field.
 */
package com.veltaza.module_live.model;

import java.util.List;

/**
 * One page of chat-room members (muted or not muted) of a live room.
 */
public class RoomMuteBean {

    private int total;
    /**
     * Public, so callers can read or replace the rows without calling getData.
     */
    public List<ListBean> data;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {
        /**
         * The account id is kept apart from memberId, and each can be used on its own.
         */
        private String accid;
        private String memberId;
        private String nickName;
        private String mrAvatar;
        /** 1 male, 2 female, -1 unknown. */
        private int mrSex;

        public String getAccid() {
            return accid;
        }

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
    }
}
