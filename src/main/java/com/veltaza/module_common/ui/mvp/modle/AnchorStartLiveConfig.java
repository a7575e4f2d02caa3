/*
 * Carries the settings an anchor starts a live stream with. These are a beauty preset, reward,
 * audio, mute and camera switches stored as ints that default to 0, paid VIP-live options with a
 * price range and a list of selectable durations, and resolution choices. Only the camera switch
 * is exposed as a boolean; the others return the raw int. The nested duration entries feed a wheel
 * picker through IWheelEntity, which shows their title.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.module_common.view.selector.view.IWheelEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：主播开播配置</p>
 */
public class AnchorStartLiveConfig implements Serializable {
    /**
     * 默认美颜参数
     */
    private String beautyConfig;
    /**
     * 是否允许打赏
     */
    private int enableReward = 0;

    /**
     * 是否开启声音
     */
    private int isAudio = 0;

    /**
     * 麦克风是否开启
     */
    private int isMute = 0;
    /**
     * 是否开启摄像头
     */
    private int isRecord = 0;

    /**
     * These VIP fields have no initialiser, so an unset switch or price bound reads 0.
     */
    private int enableVipLive;
    /**
     * minPeasOfVipLive and maxPeasOfVipLive bound the price, and nothing here checks that min does
     * not exceed max.
     */
    private int minPeasOfVipLive;
    private int maxPeasOfVipLive;
    private String remarkOfVipLive;
    private List<VipLiveTimeListBean> vipLiveTimeList;

    private List<ClarityEntity> roomPixelConfig;

    public String getBeautyConfig() {
        return beautyConfig;
    }

    public void setBeautyConfig(String beautyConfig) {
        this.beautyConfig = beautyConfig;
    }

    public int getEnableReward() {
        return enableReward;
    }

    public void setEnableReward(int enableReward) {
        this.enableReward = enableReward;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    /**
     * Returns true only for 1: a stored 0 (the default), 2 or -1 all read false. Unlike the other
     * switches, this one exposes a boolean rather than the raw int.
     */
    public boolean isRecord() {
        return isRecord == 1 ;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public String getRemarkOfVipLive() {
        return remarkOfVipLive;
    }

    public void setRemarkOfVipLive(String remarkOfVipLive) {
        this.remarkOfVipLive = remarkOfVipLive;
    }

    public List<ClarityEntity> getRoomPixelConfig() {
        return roomPixelConfig;
    }

    public void setRoomPixelConfig(List<ClarityEntity> roomPixelConfig) {
        this.roomPixelConfig = roomPixelConfig;
    }

    public int getEnableVipLive() {
        return enableVipLive;
    }

    public void setEnableVipLive(int enableVipLive) {
        this.enableVipLive = enableVipLive;
    }

    public int getMinPeasOfVipLive() {
        return minPeasOfVipLive;
    }

    public void setMinPeasOfVipLive(int minPeasOfVipLive) {
        this.minPeasOfVipLive = minPeasOfVipLive;
    }

    public int getMaxPeasOfVipLive() {
        return maxPeasOfVipLive;
    }

    public void setMaxPeasOfVipLive(int maxPeasOfVipLive) {
        this.maxPeasOfVipLive = maxPeasOfVipLive;
    }

    public List<VipLiveTimeListBean> getVipLiveTimeList() {
        return vipLiveTimeList;
    }

    public void setVipLiveTimeList(List<VipLiveTimeListBean> vipLiveTimeList) {
        this.vipLiveTimeList = vipLiveTimeList;
    }

    /**
     * One selectable paid-live duration: title is the label shown and minute is the number paired
     * with it.
     */
    public static class VipLiveTimeListBean implements IWheelEntity {

        private String title;
        private int minute;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        /**
         * The wheel shows title as it is, so a null title gives null wheel text.
         */
        @Override
        public String getWheelText() {
            return title;
        }
    }
}
