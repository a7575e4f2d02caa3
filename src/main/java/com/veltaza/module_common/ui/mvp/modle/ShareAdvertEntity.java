package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * An advert being shared: its id, title and cover.
 */
public class ShareAdvertEntity implements Serializable {
    private String id;
    private String mainTitle;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
