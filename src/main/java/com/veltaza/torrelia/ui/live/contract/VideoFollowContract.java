/*
 * Declares a follow-feed view contract over ListView. Video and live lists each arrive with a page
 * number and have their own error callback. A follow count and a study value string arrive
 * separately. Presenter declares no methods.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.torrelia.base.list.ListView;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

public interface VideoFollowContract {

    interface Presenter {

    }

    interface IView extends ListView {

        void onFollowVideoError(String error);

        /**
         * 关注的视频列表
         */
        void onFollowVideoList(VideoListBean list, int page);

        /**
         * 关注个数
         */
        void onFollowNum(int number);

        /**
         * The study value arrives as a String, not a number.
         */
        void onStudyValue(String studyValue);

        void onFollowLiveError(String error);

        void onFollowLiveList(NewLiveListBean bean, int page);
    }
}
