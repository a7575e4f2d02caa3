/*
 * Holds the live room's network calls for its presenter: most methods take request data, a
 * Lifecycle and an HttpCallBack and hand all three to a single HttpHelper call on a fixed
 * endpoint, returning nothing, so results reach the caller only through the callback. No fields
 * are kept, so calls share no state and can be made in any order. Endpoints come from TorreLiaApi
 * constants, except three red-packet paths written as literal strings.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.LiveRoomContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LiveRoomModel implements LiveRoomContract.Model {
    @Inject
    public LiveRoomModel() {
    }

    @Override
    public void snatchRedPacket(String data, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.postJson("social/app/RedEnvelopes/snatch", data, lifecycle, callback);
    }

    @Override
    public void queryRedPacketRecordList(String data, Lifecycle lifecycle, HttpCallBack callback) {
        // Same body style as snatchRedPacket: a prepared string sent through postJson, not a map.
        HttpHelper.postJson("social/app/RedEnvelopes/info", data, lifecycle, callback);
    }

    @Override
    public void getAdvertList(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_ADVERT_LIST, params, lifecycle, callback);
    }

    @Override
    public void getGoodsList(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_GOODS_LIST, params, lifecycle, callback);
    }

    @Override
    public void isAudioInfo(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_IS_AUDIO_INFO, params, lifecycle, callback);
    }

    @Override
    public void followAnchor(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        //暂时没用
    }

    @Override
    public void kicklist(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.POST_KICKLIST, params, lifecycle, callback);
    }

    @Override
    public void getRoomPeasTotal(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.ROOM_DATA, params, lifecycle, callback);
    }

    @Override
    public void isFollow(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.QUERY_LIVE_IS_FOLLOW, params, lifecycle, callback);
    }

    @Override
    public void getRoomInfo(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.GET_ROOM_INFO, params, lifecycle, callback);
    }

    @Override
    public void setFollow(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_FOLLOW, params, lifecycle, callback);
    }

    @Override
    public void setRoomDelete(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_ROOM_DELETE, params, lifecycle, callback);
    }

    @Override
    public void setRoomLookNum(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.LIVE_SET_ROOM_LOOK_NUM, params, lifecycle, callback);
    }

    @Override
    public void setVodShareNum(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.LIVE_SET_VOD_SHARE_NUM, params, lifecycle, callback);
    }

    @Override
    public void queryMemberInfo(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_MEMBER_INFO, map, composer, callback);
    }

    @Override
    public void getRewardByMember(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_REWARD_BY_MEMBER, map, composer, callback);
    }

    @Override
    public void memberByLive(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.LIVE_MEMBER_BY_LIVE, map, composer, callback);
    }

    @Override
    public void getNext(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        // Writes into the caller's own map before sending, so the map passed in keeps the
        // timestamp key afterwards; an unmodifiable map makes put throw
        // UnsupportedOperationException, and a null map throws NullPointerException. The value is
        // milliseconds since the epoch as text, e.g. 1700000000000 becomes "1700000000000", and a
        // fresh value on each call makes each request's query differ.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        HttpHelper.get("social/app/RedEnvelopes/liveList", map, composer, callback);
    }

    @Override
    public void addAudioAndVideoByLive(String memberId, Lifecycle lifecycle, HttpCallBack callBack) {
        // memberId is joined directly onto the constant with no separator added, so the id becomes
        // part of the path; a null memberId appends the text "null". The body is an empty map, so
        // no other parameters are sent.
        HttpHelper.post(TorreLiaApi.LIVE_ADD_AUDIO_AND_VIDEO_BY_LIVE + memberId, new HashMap(), lifecycle, callBack);

    }

    @Override
    public void delAudioAndVideoLiveByMember(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.post(TorreLiaApi.LIVE_DEL_AUDIO_AND_VIDEO_LIVE_BY_MEMBER, map, composer, callback);
    }

    @Override
    public void getAudioAndVideoByLive(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        // The endpoint is SEAT_APPLY_LIST, not a constant named after the method.
        HttpHelper.get(TorreLiaApi.SEAT_APPLY_LIST, map, composer, callback);
    }

    @Override
    public void getAudioAndVideoLiveByMember(Map<String, String> map, Lifecycle composer, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.LIVE_GET_AUDIO_AND_VIDEO_LIVE_BY_MEMBER, map, composer, callback);
    }
}
