/*
 * One page of a member's post media, held as ListBean rows with a media URL, a cover URL and a
 * creation date. year is not filled from createDate here, so it stays null until setYear is
 * called.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the pictures or videos of a member's posts.
 */
public class DynamicVideoImg implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String imgUrl;
        private String coverUrl;
        private String createDate;
        private String year;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
