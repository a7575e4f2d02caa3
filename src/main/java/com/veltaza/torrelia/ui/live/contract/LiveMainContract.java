/*
 * Declares a view contract extending ListView with callbacks for a video-category list and a
 * short-link bean; Presenter declares no methods.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.torrelia.base.list.ListView;
import com.veltaza.module_common.ui.mvp.modle.ShortChainsBean;
import com.veltaza.module_live.model.VideoClassifyBean;

import java.util.List;

public interface LiveMainContract {

    interface Presenter {

    }

    interface IView extends ListView {

        /**
         * 视频分类
         */
        void onVideoTypes(List<VideoClassifyBean> categoryBeans);


        /**
         * 短链
         */
        void onShortChainsView(ShortChainsBean data);
    }
}
