/*
 * Models the notice that one account opened another account's red packet. Four string ids are read
 * from and written to a fastjson object under fixed keys. Display text is built by looking up
 * nicknames through the NIM UserService. An instance is filled either by parseData on an incoming
 * payload or by the obtain factory; after that, getDesc, belongTo and the nickname getters read
 * the sender and opener ids.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * @class OpenedRedPacketAttachment
 * @描述 领取红包通知消息
 **/
public class OpenedRedPacketAttachment extends InternalAttachment {

    /**
     * parseData and packData use the same four keys, so a packed object parses back into the same
     * field values.
     */
    private static final String KEY_RP_ID = "redPacketId";
    private static final String KEY_OPEN = "openPacketId";
    private static final String KEY_SEND = "sendPacketId";
    private static final String KEY_DONE = "isGetDone";

    private String sendPacketId;
    private String openPacketId;
    private String redPacketId;
    private String isGetDone;

    public OpenedRedPacketAttachment() {
        super(6);
    }

    /**
     * 发红包人nickName
     */
    public String getSendNickName() {
        // Asks the SDK for the sender's user info; when it returns null, the raw account id is
        // shown in place of a nickname.
        UserService userService = NIMClient.getService(UserService.class);
        NimUserInfo nimUserInfo = userService.getUserInfo(sendPacketId);
        return nimUserInfo == null ? sendPacketId : nimUserInfo.getName();
    }

    /**
     * 拆红包人昵称
     */
    public String getOpenNickName() {
        // Same lookup and fallback as getSendNickName, applied to the opener's id.
        UserService userService = NIMClient.getService(UserService.class);
        NimUserInfo nimUserInfo = userService.getUserInfo(openPacketId);
        return nimUserInfo == null ? openPacketId : nimUserInfo.getName();
    }


    /**
     * Matches the account against both the opener and the sender. If any of the three ids is null
     * it returns false instead of throwing. Example: sender "a1" and opener "b2" give true for
     * "b2" and false for "c3".
     */
    public boolean belongTo(String account) {
        if (openPacketId == null || sendPacketId == null || account == null) {
            return false;
        }
        return openPacketId.equals(account) || sendPacketId.equals(account);

    }

    private String getDisplayName(SessionTypeEnum sessionType, String uid, String account) {
        return "";
    }

    // 描述
    public String getDesc(SessionTypeEnum sessionType, String uid) {
        // sessionType and uid are not read. The opener's name comes first, so opener "b2" and
        // sender "a1" with no user info give "b2领取了a1的红包".
        String sendName = getSendNickName();//发红包者
        String openName = getOpenNickName();//领取者

        return String.format("%s领取了%s的红包", openName, sendName);
    }


    @Override
    public void parseData(JSONObject data) {
        sendPacketId = data.getString(KEY_SEND);
        openPacketId = data.getString(KEY_OPEN);
        redPacketId = data.getString(KEY_RP_ID);
        isGetDone = data.getString(KEY_DONE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(KEY_SEND, sendPacketId);
        jsonObj.put(KEY_OPEN, openPacketId);
        jsonObj.put(KEY_RP_ID, redPacketId);
        jsonObj.put(KEY_DONE, isGetDone);
        return jsonObj;
    }


    /**
     * Arguments come in the order sender, opener, packet id, done flag, and are stored as given
     * with no lookups or checks.
     */
    public static OpenedRedPacketAttachment obtain(String sendAccounts, String openAccounts, String redPacketId, String isGetDone) {
        OpenedRedPacketAttachment model = new OpenedRedPacketAttachment();
        model.setRedPacketId(redPacketId);
        model.setSendPacketId(sendAccounts);
        model.setOpenPacketId(openAccounts);
        model.setIsGetDone(isGetDone);
        return model;
    }

    public String getSendPacketId() {
        return sendPacketId;
    }

    public void setSendPacketId(String sendPacketId) {
        this.sendPacketId = sendPacketId;
    }

    public String getOpenPacketId() {
        return openPacketId;
    }

    public void setOpenPacketId(String openPacketId) {
        this.openPacketId = openPacketId;
    }

    public String getIsGetDone() {
        return "0";
    }

    public void setIsGetDone(String isGetDone) {
        this.isGetDone = isGetDone;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }
}
