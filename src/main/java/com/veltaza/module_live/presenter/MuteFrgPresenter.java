/*
 * Sends chat-room moderation requests for a live room: changing a member's role, checking whether
 * the room is muted, and paging through the muted and regular member lists. Each call packs its
 * arguments into a parameter map, shows loading, and registers a SimpleSubscriber through
 * addSubscribe, whose onNext forwards status-0 results to matching view callbacks. Both
 * member-list methods hit the same getChatRoomMember endpoint and differ in the parameters sent
 * and in which view callbacks receive the result.
 */
package com.veltaza.module_live.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.model.IsMuteRoomBean;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.presenter.contract.MuteFrgContract;

import java.util.HashMap;

public class MuteFrgPresenter extends BaseMvpPresenter<MuteFrgContract.IView> implements MuteFrgContract.Presenter {


    @Override
    public void setMemberRole(String roomId, String chatRoomId, final String accid, int opt, String optvalue, String notifyExt) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("chatRoomId", chatRoomId);
        params.put("accid", accid);
        params.put("opt", opt);
        params.put("optvalue", optvalue);
        params.put("notifyExt", notifyExt);
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().setMemberRole(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // Status 0 counts as success; only then is loading hidden here and the view told.
                if (httpResult != null && httpResult.getStatus() == 0) {
                    baseView.hideLoading();
                    baseView.setMemberRoleSuccess(accid);
                }
            }

        }, params));
    }

    @Override
    public void isMuteRoom(String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().isMuteRoom(new SimpleSubscriber<HttpResult<IsMuteRoomBean>>(baseView, true) {

            @Override
            public void onNext(HttpResult<IsMuteRoomBean> httpResult) {
                super.onNext(httpResult);
                // Only on status 0 does the view receive the room's mute data.
                if (httpResult != null && httpResult.getStatus() == 0) {
                    baseView.hideLoading();
                    baseView.isMuteRoomSuccess(httpResult.getData());
                }
            }
        }, params));
    }

    @Override
    public void getchatRoomMute(String roomId, String chatRoomId, int page, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatRoomId", chatRoomId);
        params.put("page", page);
        params.put("limit", limit);
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().getChatRoomMember(new SimpleSubscriber<HttpResult<RoomMuteBean>>
                (baseView, true) {
            @Override
            public void onNext(HttpResult<RoomMuteBean> httpResult) {
                super.onNext(httpResult);
                // A null result, a non-zero status and an error passed to onError each end in
                // onChatRoomMuteListFail, so the view hears of every failure path handled here.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.getchatRoomMuteSuccess(httpResult.getData());
                    } else {
                        baseView.onChatRoomMuteListFail();
                    }
                } else {
                    baseView.onChatRoomMuteListFail();
                }
            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.onChatRoomMuteListFail();
            }

            @Override
            public void onComplete() {
                // Loading is hidden in onComplete for both list calls rather than inside onNext.
                baseView.hideLoading();
            }
        }, params));

    }

    /**
     * Member search: keyword is added only when non-empty, while roomId, chatRoomId, paging and
     * searchMode are always sent.
     */
    public void getChatRoomMember(String roomId, String chatRoomId, String keyword, int searchMode, int page, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("chatRoomId", chatRoomId);
        params.put("page", page);
        params.put("limit", limit);
       if(!TextUtils.isEmpty(keyword)) {
           params.put("keyword", keyword);
       }
        params.put("searchMode", searchMode);
        // Logs the full parameter map at error level before the request.
        LogUtils.e(params.toString());
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().getChatRoomMember(new SimpleSubscriber<HttpResult<RoomMuteBean>>
                (baseView, true) {
            @Override
            public void onNext(HttpResult<RoomMuteBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // Results of this search go to the unmute callbacks, keeping them apart
                        // from the muted list loaded by getchatRoomMute.
                        baseView.getChatRoomUnMuteSuccess(httpResult.getData());
                    } else {
                        baseView.onChatRoomUnMuteListFail();
                    }
                } else {
                    baseView.onChatRoomUnMuteListFail();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.onChatRoomUnMuteListFail();
            }

            @Override
            public void onComplete() {
                baseView.hideLoading();
            }
        }, params));

    }
}
