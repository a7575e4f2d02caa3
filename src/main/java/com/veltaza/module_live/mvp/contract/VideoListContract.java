/*
 * Declares the contract for a paged video list and channel banners selected by a parameter map.
 * Each Presenter method pairs with a same-named Model method and a View callback carrying status,
 * code and message.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.model.LiveChannelBannerBean;

import java.util.List;
import java.util.Map;

public class VideoListContract {
    public interface View extends BaseView {
        void onVideoListCallback(HttpStatus status, int page, String code, String msg, VideoListBean data);
        void onChannelBannerListCallback(HttpStatus status, String code, String msg, List<LiveChannelBannerBean> data);
    }

    public interface Model {
        /**
         * The page goes to the Model here as well as being echoed to onVideoListCallback.
         */
        void getVideoList(Map<String, String> map, int page, Lifecycle lifecycle, HttpCallBack callBack);
        void getBannerListByType(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        /**
         * type has no slot in the Model or View methods, so its effect is up to the implementing
         * presenter.
         */
        void getVideoList(int page, Map<String, String> map, int type);
        void getBannerListByType(Map<String, String> map);
    }
}
