package com.veltaza.module_common.ui.mvp.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A live room of the room lists and the live player. itemType 1 marks the banner row a list puts first (it holds bannerList); rooms are 0. anchorType 3 is a paid room, payRoomIcon 1 when the viewer has paid for it.
 */
public class RoomNewInfoBean implements MultiItemEntity, Serializable {
    private String roomId;
    private String chatRoomId;
    private String memberId;
    private String accid;
    private String nickName;
    private String mrAvatar;
    private String title;
    private String image;
    private String cid;
    private String rtmpPullUrl;
    private String shopsId;
    private int status;
    private int liveStatus;
    private int anchorType;
    private int payRoomIcon;
    /** The guessing game running in the room, set from the room reply; 0 for none. */
    private long activityId;
    private String payRoomEndTime;
    private int isJoinAnchorFanClub;
    private int isFollow;
    private int isOfficialAnchor;
    private int identity;
    private int ranking;
    private int lookNum;
    /** Days left of a paid room's replay; negative once it has expired. */
    private double expireDay;
    private int itemType;
    private List<BannerEntity> bannerList;
    private boolean isHide;

    /** Set on rooms the player skips (closed while the list was shown). */

    public boolean getIsHide() {
        return isHide;
    }

    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getAccid() {
        return accid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCid() {
        return cid;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public String getShopsId() {
        return shopsId;
    }

    public int getStatus() {
        return status;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public int getPayRoomIcon() {
        return payRoomIcon;
    }

    public void setPayRoomIcon(int payRoomIcon) {
        this.payRoomIcon = payRoomIcon;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setPayRoomEndTime(String payRoomEndTime) {
        this.payRoomEndTime = payRoomEndTime;
    }

    public int getIsJoinAnchorFanClub() {
        return isJoinAnchorFanClub;
    }

    public void setIsJoinAnchorFanClub(int isJoinAnchorFanClub) {
        this.isJoinAnchorFanClub = isJoinAnchorFanClub;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsOfficialAnchor() {
        return isOfficialAnchor;
    }

    public int getIdentity() {
        return identity;
    }

    public int getRanking() {
        return ranking;
    }

    public int getLookNum() {
        return lookNum;
    }

    public double getExpireDay() {
        return expireDay;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }
}
