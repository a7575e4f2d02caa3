package com.veltaza.module_live.mvp.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BannerEntity;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.List;

/**
 * Declares only the view side of the recommendation screen: banners, a list with an event code, a
 * list error, and live or video detail results. The Presenter interface is empty.
 */
public class LiveRecomContract {

    public interface Presenter {
    }

    public interface IView extends BaseView {
        void onBannerList(List<BannerEntity> list);
        /**
         * The int event comes with each list result. Its values are not defined in this contract.
         */
        void onList(NewLiveListBean data, int event);
        void loadListError();

        void onLiveInfo(StartLiveBean bean);
        /**
         * Receives a single VideoListBean.ListBean item, not a whole list.
         */
        void onVodInfo(VideoListBean.ListBean bean);
    }
}
