/*
 * Carries a page of comments with a total and a reply id from the server; parent, viewType and
 * showLoad have only setters, so client code fills them in after parsing.
 */
package com.veltaza.module_live.mvp.entity;

import java.util.List;


/**
 * LiveCommentInfoEntity, as the server sends it.
 */
public class LiveCommentInfoEntity {

    private int total;
    private List<LiveCommentEntity> data;
    private String parent;
    private int viewType;
    private boolean showLoad;
    /**
     * Has a getter only, so it is set by deserialization alone.
     */
    private String vodReplyId;

    public int getTotal() {
        return total;
    }

    public List<LiveCommentEntity> getData() {
        return data;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setShowLoad(boolean showLoad) {
        this.showLoad = showLoad;
    }

    public String getVodReplyId() {
        return vodReplyId;
    }

}
