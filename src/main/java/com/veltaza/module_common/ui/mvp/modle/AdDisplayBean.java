/*
 * Holds one ad placement setting: the ad type as one of the string codes "0" to "12", the source
 * network, the position where the ad shows in a list, and per-slot counts. Instances are plain
 * serializable beans read and written through accessors and grouped in AdDisplayListBean.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * <p>描述：初始化广告配置的item</p>
 */
public class AdDisplayBean implements Serializable {
    /**
     * 开屏
     */
    public static final String TYPE_SPLASH = "0";
    /**
     * 万能视频
     */
    public static final String TYPE_DRAW_VIDEO = "1";
    /**
     * 横幅
     */
    public static final String TYPE_BANNER = "2";
    /**
     * 插屏
     */
    public static final String TYPE_INTERSTITIAL = "3";
    /**
     * 激励视频
     */
    public static final String TYPE_REWARD_VIDEO = "4";
    /**
     * 小说
     */
    public static final String TYPE_NOVEL = "5";
    /**
     * 信息流
     */
    public static final String TYPE_FEED = "6";
    /**
     * 万能信息流
     */
    public static final String TYPE_DRAW_FEED = "7";
    /**
     * 游戏
     */
    public static final String TYPE_GAME = "8";
    /**
     * 短剧
     */
    public static final String TYPE_PLAYLET = "9";

    /**
     * 真艺股
     */
    public static final String TYPE_ZHENYI = "10";

    public static final String TYPE_VIDEO_VIP = "11";

    public static final String TYPE_0_SHOP = "12";

    /**
     * 第几条展示
     * S2S|CSJ  服务端返回  0 过滤  1-N
     * GDT     服务端返回  -1 过滤  0-N
     */
    private int adPosition;
    /**
     * 赚几个人头 =0 无限
     */
    private int adCnt;
    /**
     * ADPosition有多少个广告后插广告  最大值取决于有多少个广告
     */
    private int selfCnt;
    /**
     * S2S 自有广告
     * CSJ 穿山甲
     * GDT 广点通
     */
    private String adSource;

    /**
     * TYPE_SPLASH     开屏
     * TYPE_BANNER     横幅
     * TYPE_INTERSTITIAL   插屏
     * TYPE_REWARD_VIDEO  视频
     * TYPE_NOVEL  小说
     * TYPE_FEED   信息流
     */
    private String adType;

    /**
     * The meaning of the raw position value depends on the source: 0 filters the ad for S2S and
     * CSJ, while -1 filters it for GDT. Callers must check adSource before treating the value as
     * an index.
     */
    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Zero means no limit, so a check such as count >= adCnt needs a guard for zero.
     */
    public int getAdCnt() {
        return adCnt;
    }

    public void setAdCnt(int adCnt) {
        this.adCnt = adCnt;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }


    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * The upper bound depends on how many ads exist, so callers compare it against the ad list
     * size.
     */
    public int getSelfCnt() {
        return selfCnt;
    }

    public void setSelfCnt(int selfCnt) {
        this.selfCnt = selfCnt;
    }
}
