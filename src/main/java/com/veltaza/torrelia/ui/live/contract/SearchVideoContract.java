/*
 * Declares a video-search contract. The presenter requests host anchors and top video categories
 * with String maps, and runs a search from a SearchVideoParm. The view shows the category list,
 * one selected category, anchors, a VideoListBean or a message.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm;
import com.veltaza.module_live.model.VideoClassifyBean;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.HashMap;
import java.util.List;

public interface SearchVideoContract {

    interface Presenter {

        void getHostAnchor(HashMap<String,String>map);

        /**
         * Unlike the other two requests, this one takes a typed SearchVideoParm rather than a
         * String map.
         */
        void getVideoSearch(SearchVideoParm parm);

        void getAllTopVodTypes(HashMap<String, String> map);

    }

    interface View extends GmView {


        void showTopVodTypes(List<VideoClassifyBean> data);

        /**
         * Takes one VideoClassifyBean, separate from the full list given to showTopVodTypes.
         */
        void selectVodTypes(VideoClassifyBean data);

        void getHostAnchorList(List<LiveAnchorEntity> data);

        void showVideoData(VideoListBean data);

        void showMsg(String text);
    }
}
