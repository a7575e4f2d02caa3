/*
 * Holds per-room display state, with background status defaulting to 0 and camera display
 * defaulting to 1. It also holds the like count, a total, the fan count and a contribution ranking
 * list. likeNum is kept as text and parsed only on demand. total, fanNum and list have getters
 * only.
 */
package com.veltaza.module_live.model;

import java.util.List;

public class LiveRoomData {

    private int backgroundStatus = 0;//0 都没碰过，1开启， 2关闭

    private int cameraDisplay = 1;//0 前置， 1 后置（默认后置）

    private String likeNum = "";//点赞数
    private String total;//增加数
    //0 日榜，1 周榜，2 月榜，3 年榜
    private List<RankBean> list;//贡献榜
    private int fanNum;//粉丝数

    public String getLikeNum() {
        return likeNum;
    }

    /**
     * Any parse failure, including null or non-numeric text such as "1.2k", yields 0; "42" yields
     * 42.
     */
    public Long getLikeNumLong() {
        try {
            return  Long.parseLong( likeNum);
        }catch (Exception e){
            return  0L;
        }
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getBackgroundStatus() {
        return backgroundStatus;
    }

    public void setBackgroundStatus(int backgroundStatus) {
        this.backgroundStatus = backgroundStatus;
    }

    public int getCameraDisplay() {
        return cameraDisplay;
    }

    public void setCameraDisplay(int cameraDisplay) {
        this.cameraDisplay = cameraDisplay;
    }

    public String getTotal() {
        return total;
    }

    public int getFanNum() {
        return fanNum;
    }

    public List<RankBean> getList() {
        return list;
    }

}
