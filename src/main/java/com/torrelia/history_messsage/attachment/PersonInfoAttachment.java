/*
 * Maps a type-46 attachment between the inner "data" object and three strings plus a list of image
 * addresses. parseData rebuilds the list on every call, and packData puts that same list object
 * into the output, where it is written as a JSON array.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享个人信息页，类型 46
 **/
public class PersonInfoAttachment extends InternalAttachment {

    private static final String KEY_NICK_NAME = "nickName";
    private static final String KEY_MEMBER_ID = "memberId";
    private static final String KEY_MR_AVATAR = "mrAvatar";
    private static final String KEY_IMG_URL = "imgUrl";

    private String nickName;
    private String memberId;
    private String mrAvatar;
    private List<String> imgUrl;

    public PersonInfoAttachment() {
        super(46);
    }

    public String getNickName() {
        return nickName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        nickName = data.getString(KEY_NICK_NAME);
        memberId = data.getString(KEY_MEMBER_ID);
        mrAvatar = data.getString(KEY_MR_AVATAR);
        // The list is created before the lookup, so after parseData getImgUrl returns an empty
        // list rather than null when the key is missing; before any parse it is still null. Each
        // element goes through getString, so a number becomes its text and a JSON null becomes a
        // null entry.
        imgUrl = new ArrayList<>();
        JSONArray array = data.getJSONArray(KEY_IMG_URL);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                imgUrl.add(array.getString(i));
            }
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NICK_NAME, nickName);
        data.put(KEY_MEMBER_ID, memberId);
        data.put(KEY_MR_AVATAR, mrAvatar);
        data.put(KEY_IMG_URL, imgUrl);
        return data;
    }
}
