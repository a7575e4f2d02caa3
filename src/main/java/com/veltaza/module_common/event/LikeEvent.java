/*
 * Event pairing a public like flag with an optional like-list entity. Its three constructors set
 * neither value, only the flag, or both, and setters let either change after construction.
 */
package com.veltaza.module_common.event;

import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

public class LikeEvent {

    public boolean like;
    /**
     * Stays null when the event is built by the no-argument or the single-flag constructor, so
     * readers of getLikeEntity must allow for null.
     */
    DynamicResult.ListBean.LikeListBean likeEntity;

    public LikeEvent() {
    }

    public LikeEvent(boolean like) {
        this.like = like;
    }

    public LikeEvent(boolean like, DynamicResult.ListBean.LikeListBean likeEntity) {
        this.like = like;
        this.likeEntity = likeEntity;
    }

    public DynamicResult.ListBean.LikeListBean getLikeEntity() {
        return likeEntity;
    }

    public void setLikeEntity(DynamicResult.ListBean.LikeListBean likeEntity) {
        this.likeEntity = likeEntity;
    }


    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
