/*
 * Holds total and fanNum as longs and likeNum as a string. The setters for total and fanNum take
 * an int, which is widened to a long when stored.
 */
package com.veltaza.module_live.model;

public class PeasTotalBean {

    /**
     * total : 0
     * fanNum : 0
     */

    private long total;
    private long fanNum;
    private String likeNum = "";//点赞数


    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getFanNum() {
        return fanNum;
    }

    public void setFanNum(int fanNum) {
        this.fanNum = fanNum;
    }
}
