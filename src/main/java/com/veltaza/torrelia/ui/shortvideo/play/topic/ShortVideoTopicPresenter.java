/*
 * Fetches a topic's video lists and similar-topic lists page by page for ShortVideoTopicFragment.
 * One page field serves both kinds of list: the refresh methods reset it to 1, the load-more
 * methods add 1 before requesting, and a failed request subtracts 1 again. Results and errors go
 * to the view only while mContractView is set.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.PageListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * desc  : 小视频话题详情Presenter
 */
public class ShortVideoTopicPresenter extends BasePresenter<ShortVideoTopicContract.View> implements ShortVideoTopicContract.Presenter {

    /**
     * Sent as pageSize; the fragment's refresh handler and the video player route use the same
     * value.
     */
    public static final int PAGESIZE = 15;
    private int page = 1;

    @Inject
    public ShortVideoTopicPresenter(){}

    @Override
    public void getTopicList(int topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGESIZE));
        params.put("topicId", String.valueOf(topicId));
        HttpHelper.get(TorreLiaApi.GET_SIMILAR_TOPIC, params, composer,
                new CallbackAdapter<PageListBean<List<TopicInfoBean>>>() {
                    @Override
                    public void onSuccess(PageListBean<List<TopicInfoBean>> videoList) {
                        if (mContractView == null)return;
                        // page is read when the response arrives, not captured when the request
                        // was sent.
                        mContractView.onTopicListCallback(videoList, page);
                    }

                    @Override
                    public void onError(String code, int status, String message) {
                        if (mContractView == null)return;
                        // Undoes the load-more step: page 2 becomes 3 for the request, a failure
                        // sets it back to 2, and the next load-more asks for 3 again. A failed
                        // refresh leaves it at 0, so the next load-more asks for page 1.
                        page--;
                        mContractView.onTopicListError(message);
                    }
                });
    }

    public void refreshTopicList(int topicId) {
        page = 1;
        getTopicList(topicId);
    }

    public void loadMoreTopicList(int topicId) {
        page += 1;
        getTopicList(topicId);
    }

    @Override
    public void getShortVideoList(int type, int topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGESIZE));
        params.put("type", String.valueOf(type));
        params.put("topicId", String.valueOf(topicId));
        HttpHelper.get(TorreLiaApi.GET_TOPIC_SHORTVIDEO_LIST, params, composer,
                new CallbackAdapter<VideoListBean>() {
                    @Override
                    public void onSuccess(VideoListBean videoList) {
                        if (mContractView == null)return;
                        mContractView.onVideoListCallback(videoList, page);
                    }

                    @Override
                    public void onError(String code, int status, String message) {
                        if (mContractView == null)return;
                        page--;
                        mContractView.onVideoListError(message);
                    }
                });
    }

    public void refreshShortVideoList(int type, int topicId) {
        page = 1;
        getShortVideoList(type, topicId);
    }

    public void loadMoreShortVideoList(int type, int topicId) {
        page += 1;
        getShortVideoList(type, topicId);
    }
}
