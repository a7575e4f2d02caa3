/*
 * Holds a server ranking list of members, each with a peas figure as text, a nickname, an int sex
 * code and an avatar; getData returns null when data is absent.
 */
package com.veltaza.module_live.model;

import java.util.List;

/**
 * SocialLiveMemberRankingBean, as the server sends it.
 */
public class SocialLiveMemberRankingBean {

    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {

        /**
         * Ordered as strings, "10" sorts before "9", so parse peas before ranking by it.
         */
        private String peas;
        private String nickName;
        private int mrSex;
        private String mrAvatar;

        public String getPeas() {
            return peas;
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
