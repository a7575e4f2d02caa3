/*
 * One reply of an anchor's live log. The rows sit under data, and each row gives a room's cover
 * image, city, title, status and viewer count. Fields have only getters, so the reply parser fills
 * them.
 */
package com.veltaza.module_live.model;

import com.veltaza.library.common.bean.ListEntity;

import java.util.List;

/**
 * AnchorLiveLogBean, as the server sends it.
 */
public class AnchorLiveLogBean {

    /**
     * Null when the reply carries no data, so callers must check it before looping.
     */
    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean extends ListEntity<ListBean> {

        private String image;
        private String city;
        private String title;
        private int status;
        /**
         * The viewer count stays a String exactly as sent and is never parsed.
         */
        private String lookNum;

        public String getImage() {
            return image;
        }

        public String getCity() {
            return city;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getLookNum() {
            return lookNum;
        }

    }

}
