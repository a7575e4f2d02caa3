/*
 * Holds a server list of members, each with a pay amount as text, a nickname, an int sex code and
 * an avatar; getData returns null when the response has no data field.
 */
package com.veltaza.module_live.model;

import java.util.List;

/**
 * SocialLiveMemberBean, as the server sends it.
 */
public class SocialLiveMemberBean {

    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {

        private String payAmount;
        private String nickName;
        /**
         * This class gives no meaning to the int values of mrSex.
         */
        private int mrSex;
        private String mrAvatar;

        public String getPayAmount() {
            return payAmount;
        }

        public String getNickName() {
            return nickName;
        }

        public int getMrSex() {
            return mrSex;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

    }

}
