package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A banner of the live pages. type "0": content is a web page URL, "2": a live room id, "3": a video id.
 */
public class BannerEntity implements Serializable {
    private String type;
    private String content;
    private String image;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
