/*
 * One page of advert entries with a total. Each ListBean carries the reply's fields plus status,
 * entrance and select, which have setters and can change after loading. The second constructor
 * builds an entry locally without titles, extension id or entrance.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the adverts an anchor can show in a live room, with the total count.
 */
public class AdvertBean implements Serializable {
    private int total;
    private List<ListBean> data;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean implements Serializable {
        private String sourceId;
        private int sourceType;
        private int memberId;
        private String cover;
        private String mainTitle;
        private String viceTitle;
        private int extensionAdvertId;
        private int status;
        private int entrance;
        /**
         * Has a setter so a row can be marked chosen; it is false after either constructor.
         */
        private boolean select;
        /** Advert id; the callers read it as gettAdvertId() and as getTAdvertId(). */
        private int tAdvertId;

        public ListBean() {
        }

        /**
         * Leaves mainTitle, viceTitle, extensionAdvertId and entrance at their defaults and select
         * false.
         */
        public ListBean(int tAdvertId, String sourceId, int sourceType, int memberId, String cover, int status) {
            this.tAdvertId = tAdvertId;
            this.sourceId = sourceId;
            this.sourceType = sourceType;
            this.memberId = memberId;
            this.cover = cover;
            this.status = status;
        }

        /**
         * Both getters return the same field, so a rename has to keep both returning it.
         */
        public int gettAdvertId() {
            return tAdvertId;
        }

        public int getTAdvertId() {
            return tAdvertId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getCover() {
            return cover;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getViceTitle() {
            return viceTitle;
        }

        public int getExtensionAdvertId() {
            return extensionAdvertId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets a row's status change locally without reloading the page.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getEntrance() {
            return entrance;
        }

        /**
         * Like select, entrance is not set by the second constructor and stays 0 until this is
         * called.
         */
        public void setEntrance(int entrance) {
            this.entrance = entrance;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
