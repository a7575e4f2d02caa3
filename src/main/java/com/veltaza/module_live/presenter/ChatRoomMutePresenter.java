/*
 * Pages through a chat room's mute list by posting to LIVE_QUERY_GET_ROOM_MUTE_LIST through
 * HttpHelper, with the current page number kept in this presenter. Callers use refreshChatRoomMute
 * to start from page 1 and loadMoreChatRoomMute to ask for the next page; both go through
 * getchatRoomMute, which reads page when it builds the request.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.presenter.contract.ChatRoomMuteContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 直播间禁言接口
 */

public class ChatRoomMutePresenter  extends BasePresenter<ChatRoomMuteContract.IView> implements ChatRoomMuteContract.Presenter {

    private int page = 1;

    public static final int PAGESIZE = 20;

    @Inject
    public ChatRoomMutePresenter() {
    }


    public void refreshChatRoomMute(String roomId, String chatRoomId) {
        page=1;
        getchatRoomMute(roomId,chatRoomId);
    }

    public void loadMoreChatRoomMute(String roomId, String chatRoomId) {
        page++;
        getchatRoomMute(roomId,chatRoomId);
    }

    @Override
    public void getchatRoomMute(String roomId, String chatRoomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("chatRoomId", chatRoomId);
        map.put("page", String.valueOf(page));
        // Page and size are turned into strings to fit the String-valued map.
        map.put("limit", String.valueOf(PAGESIZE));

        HttpHelper.post(TorreLiaApi.LIVE_QUERY_GET_ROOM_MUTE_LIST, map, composer, new CallbackAdapter<RoomMuteBean>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onChatRoomMuteListFail(message);
                // Undoes the increment from loadMoreChatRoomMute so the same page is requested
                // next time; a failed page 3, for example, leaves page at 2.
                page--;
            }

            @Override
            public void onSuccess(RoomMuteBean roomMuteBean) {
                if (mContractView == null) {
                    return;
                }
                // The view receives the page value held at response time, which is 1 after a
                // refresh.
                mContractView.onChatRoomMuteSuccess(roomMuteBean, page);
            }
        });
    }
}
