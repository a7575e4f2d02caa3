/*
 * Holds only the ListBean row type: a live room's city, title, cover image, status and viewer
 * count, all read through getters.
 */
package com.veltaza.module_live.model;


/**
 * LiveListBean, as the server sends it.
 */
public class LiveListBean {


    public static class ListBean {

        private String city;
        private String title;
        private String image;
        private int status;
        /**
         * The viewer count stays a String as sent and is never parsed.
         */
        private String lookNum;

        public String getCity() {
            return city;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getStatus() {
            return status;
        }

        public String getLookNum() {
            return lookNum;
        }

    }

}
