package com.veltaza.module_common.ui.mvp.modle;

import android.content.Context;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.therouter.TheRouter;
import com.veltaza.module_common.constants.TipConstant;
import java.io.Serializable;

/**
 * A live room as the server returns it when a live starts or is looked up: ids, stream settings (as text), RTC token and status (1: live).
 */
public class StartLiveBean implements Serializable {
    private String roomId;
    private String chatRoomId;
    private String memberId;
    private String title;
    private String image;
    private String shopsId;
    private int status;
    private int anchorType;
    private int sceneType;
    private String token;
    private String pushUrl;
    private String cid;
    private String pixel;
    private String bitrate;
    private String frame;
    private String roomSetId;
    private String isBeauty;
    private String beautyConfig;

    /** The share data of this room. memberId must be a decimal number. */
    public RoomInfoBean covertoRoomInfo() {
        RoomInfoBean info = new RoomInfoBean();
        info.setTitle(title);
        info.setRoomId(roomId);
        info.setMemberId(Integer.parseInt(memberId));
        info.setChatRoomId(chatRoomId);
        info.setImage(image);
        info.setShopsId(shopsId);
        info.setAnchorType(anchorType);
        return info;
    }

    /**
     * Opens the live room of this anchor. A null bean or an empty anchor id shows a toast and
     * navigates nowhere.
     */
    public static void handleLiveJump(Context context, StartLiveBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getMemberId())) {
            ToastUtils.showShort("直播间不存在");
            return;
        }
        TheRouter.build("/app/live_activity")
                .withString(TipConstant.MEMBER_ID, bean.getMemberId())
                .withString(TipConstant.ROOM_ID, bean.getRoomId())
                .navigation(context);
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

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getShopsId() {
        return shopsId;
    }

    public int getStatus() {
        return status;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getCid() {
        return cid;
    }

    public String getPixel() {
        return pixel;
    }

    public String getBitrate() {
        return bitrate;
    }

    public String getFrame() {
        return frame;
    }

    public String getRoomSetId() {
        return roomSetId;
    }

    public String getIsBeauty() {
        return isBeauty;
    }

    public String getBeautyConfig() {
        return beautyConfig;
    }
}
