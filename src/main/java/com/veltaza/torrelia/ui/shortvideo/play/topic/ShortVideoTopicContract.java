/*
 * Pairs the topic page's view callbacks with its presenter calls: the view gets a page of videos
 * or topics together with its page number, or an error message, and the presenter fetches either
 * list for a topic.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.PageListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.List;

public class ShortVideoTopicContract {
    public interface View extends BaseView {
        void onVideoListCallback(VideoListBean list, int page);
        void onVideoListError(String message);

        void onTopicListCallback(PageListBean<List<TopicInfoBean>> list, int page);
        void onTopicListError(String message);

    }

    public interface Presenter {
        void getTopicList(int topicId);

        void getShortVideoList(int type, int topicId);
    }
}
