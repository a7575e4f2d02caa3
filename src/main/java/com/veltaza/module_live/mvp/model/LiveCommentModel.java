/*
 * Sends video comment and reply requests. Both list queries pass params through HttpHelper.get,
 * while posting a comment or a reply sends params as a JSON body through HttpHelper.postJson. The
 * lifecycle and callback pass through untouched, and results reach only the callback.
 */
package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.mvp.contract.LiveCommentContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 视频评论和回复相关
 */

public class LiveCommentModel implements LiveCommentContract.Model {

    @Inject
    public LiveCommentModel() {

    }

    /**
     * 获取视频评论列表
     */
    @Override
    public void getCommentsList(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_COMMENTS_LIST, params, lifecycle, callback);
    }

    /**
     * 获取评论回复列表
     */
    @Override
    public void getReplyList(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        HttpHelper.get(TorreLiaApi.QUERY_LIVE_REPLY_LIST, params, lifecycle, callback);
    }

    /**
     * 发表视频评论
     */
    @Override
    public void commentsByMember(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // postJson takes a Map of String to Object, so the string params are copied into a new
        // HashMap of that type; the caller's map is not passed itself.
        HttpHelper.postJson(TorreLiaApi.POST_LIVE_COMMENTS_BY_MEMBER, new HashMap<String, Object>(params), lifecycle, callback);
    }

    /**
     * 回复视频评论
     */
    @Override
    public void replyByMember(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // Uses the same copy into a String-to-Object map as commentsByMember.
        HttpHelper.postJson(TorreLiaApi.POST_LIVE_REPLY_BY_MEMBER, new HashMap<String, Object>(params), lifecycle, callback);
    }

}
