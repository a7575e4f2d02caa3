/*
 * Gathers a live room's data in one object: the red packet list, amount, threshold and rate,
 * online count, status, audio and top flags, an advert and goods block, and PK reward figures.
 * Most fields have getters only and come from the server; roomId, list, status, currentTime and
 * tag also have setters, so client code can build or adjust an instance.
 */
package com.veltaza.module_live.mvp.entity;



import java.util.List;


/**
 * The red packets waiting in a live room, first one shown, with the server time they were read at.
 */
public class LiveRedPacketInfoEntity {

    private String roomId;
    private List<LiveRedPacketEntity> list;
    /**
     * isEmpty returns this server field, not whether list is empty; because the two are set
     * separately, they can disagree.
     */
    private boolean empty;
    /**
     * amount, doorsill, rate and onlineUserNum arrive as text, so they must be parsed before any
     * arithmetic or comparison.
     */
    private String amount;
    private String switchCase;
    private String doorsill;
    private String rate;
    private String onlineUserNum;
    private int status;
    private long currentTime;
    /**
     * isAudio and isTop are ints rather than booleans; this class does not say which values mean
     * on.
     */
    private int isAudio;
    private int isTop;
    private String tAdvertId;
    private String sourceId;
    private String sourceType;
    private String memberId;
    private String cover;
    private String goodsName;
    private String goodsId;
    private String goodsPrice;
    private String goodsImageUrl;
    private String tag;
    private String imgRes;
    /**
     * pkRoomInfo is raw text; any structure inside it is left for the caller to parse.
     */
    private String pkRoomInfo;
    /**
     * The two peas reward figures come as text, one for this side and one for the other.
     */
    private String myRewardPeasNum;
    private String otherRewardPeasNum;

    public String getRoomId() {
        return roomId;
    }

    public List<LiveRedPacketEntity> getList() {
        return list;
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getAmount() {
        return amount;
    }

    public String getSwitchCase() {
        return switchCase;
    }

    public String getDoorsill() {
        return doorsill;
    }

    public String getRate() {
        return rate;
    }

    public String getOnlineUserNum() {
        return onlineUserNum;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the caller's list as given, not a copy, so later changes to that list show through
     * getList.
     */
    public void setList(List<LiveRedPacketEntity> list) {
        this.list = list;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The getter keeps the field's lower-case t, giving gettAdvertId; callers must use that exact
     * spelling.
     */
    public String gettAdvertId() {
        return tAdvertId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCover() {
        return cover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImgRes() {
        return imgRes;
    }

    public String getPkRoomInfo() {
        return pkRoomInfo;
    }

    public String getMyRewardPeasNum() {
        return myRewardPeasNum;
    }

    public String getOtherRewardPeasNum() {
        return otherRewardPeasNum;
    }

}
