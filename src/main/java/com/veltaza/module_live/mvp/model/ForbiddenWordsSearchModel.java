/*
 * Model for room moderation requests. Each method passes the caller's params, lifecycle and
 * callback straight to HttpHelper, and results reach only the callback. Searching mutes and
 * setting a member role use POST, and listing room members uses GET.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.ForbiddenWordsSearchContract;

import java.util.Map;

import javax.inject.Inject;

public class ForbiddenWordsSearchModel implements ForbiddenWordsSearchContract.Model {
    @Inject
    public ForbiddenWordsSearchModel() {
    }

    /**
     * 禁言查询
     */
    @Override
    public void searchForbiddenWords(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // The endpoint comes from a shared API constant; params are sent exactly as the caller
        // built them.
        HttpHelper.post(TorreLiaApi.LIVE_QUERY_GET_ROOM_MUTE_LIST, params, lifecycle, callback);
    }

    /**
     * 设置房间成员角色
     */
    @Override
    public void setRoomMemberRole(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // The URL is built at call time from the configured base URL plus a fixed path.
        HttpHelper.post( Constants.HTTP_BASE_URL + "webcast/app/chatRoomManage/setMemberRole", params, lifecycle, callback);
    }

    /**
     * 获取房间成员列表
     */
    public void getChatRoomMember(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback){
        // Uses the same base-plus-path URL form as setRoomMemberRole, but is sent as GET.
        HttpHelper.get(Constants.HTTP_BASE_URL+"webcast/app/chatRoomManage/queryChatRoomMember", params, lifecycle, callback);
    }
}
