/*
 * One reply listing live rooms. Each row gives the room's status, replay id and URL, anchor
 * avatar, title, viewer count, and the member and shop ids. All fields are read-only, with getters
 * only.
 */
package com.veltaza.module_live.model;

import java.util.List;

/**
 * GoodFocusLiveListBean, as the server sends it.
 */
public class GoodFocusLiveListBean {

    /**
     * Null when the reply has no data.
     */
    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {

        private int status;
        private String vodId;
        private String vodUrl;
        private String mrAvatar;
        private String title;
        /**
         * The viewer count stays a String as sent, so it is not parsed or formatted here.
         */
        private String lookNum;
        private String memberId;
        private String shopsId;

        public int getStatus() {
            return status;
        }

        public String getVodId() {
            return vodId;
        }

        public String getVodUrl() {
            return vodUrl;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public String getTitle() {
            return title;
        }

        public String getLookNum() {
            return lookNum;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getShopsId() {
            return shopsId;
        }

    }

}
