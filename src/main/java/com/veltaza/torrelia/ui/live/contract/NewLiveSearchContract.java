/*
 * Declares a search view contract. IView receives live lists, user search results and video search
 * results, each with a page number, plus an error string. Presenter declares no methods.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

public class NewLiveSearchContract {


    public interface Presenter {

    }
    public interface IView extends BaseView {

        void onList(NewLiveListBean data, int page);


        void onError(String error);

        /**
         * 搜索用户
         *
         * @param data NewLiveListBean
         */
        void onSearchList(NewLiveListBean data, int page);


        void onSearchVideoList(VideoListBean data, int page);
    }
}
