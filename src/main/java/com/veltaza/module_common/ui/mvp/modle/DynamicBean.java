/*
 * The id, picture URL and text of a post being shared. They are fixed at construction, since no
 * setters exist, and may be null if passed as null.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A post being shared: its id, first picture and text.
 */
public class DynamicBean implements Serializable {
    private String id;
    private String imgUrl;
    private String title;

    public DynamicBean(String id, String imgUrl, String title) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
