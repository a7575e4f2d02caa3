/*
 * Carries three text values (total, fan count and like count) through plain getters and setters.
 * likeNum starts as an empty string, while total and fanNum start as null until they are set.
 */
package com.veltaza.module_live.mvp.entity;

public class LiveRoomPeasTotalEntity {

    private String total;
    private String fanNum;
    private String likeNum = "";

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFanNum() {
        return fanNum;
    }

    public void setFanNum(String fanNum) {
        this.fanNum = fanNum;
    }
}
