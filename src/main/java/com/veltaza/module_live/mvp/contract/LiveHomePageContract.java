/*
 * Declares the contract for five paged video lists (own videos, an anchor's live log, a member's
 * videos, liked videos, own live log) and a host list. Each list has a Model method and a
 * Presenter method of the same name. All five report through one View callback.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_live.mvp.entity.LiveVideoInfoEntity;

import java.util.Map;

public class LiveHomePageContract {
    public interface View extends BaseView {
        /**
         * One callback serves all five lists, and nothing in its arguments says which request
         * produced the result, so a view that sends more than one must track that itself.
         */
        void onVideoListCallback(HttpStatus status, int page, String code, String msg, LiveVideoInfoEntity data);
        void getHostListCallBack(HttpStatus state, String code_success, String msg, NewLiveListBean data);

    }

    public interface Model {

        /**
         * Here the Model methods receive the page directly, unlike the map-only Model methods in
         * several other contracts.
         */
        void getMyVodList(int page,Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getAnchorLiveLog(int page,Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getMemberVodList(int page,Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getMylikesList(int page,Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getMyliveLog(int page,Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        void getMyVodList(int page,Map<String, String> map);
        void getAnchorLiveLog(int page,Map<String, String> map);
        void getMemberVodList(int page,Map<String, String> map);
        void getMylikesList(int page,Map<String, String> map);
        void getMyliveLog(int page,Map<String, String> map);
        /**
         * getHostList has no Model counterpart. Its result arrives through getHostListCallBack as
         * a NewLiveListBean.
         */
        void getHostList(Map<String, String> params);
    }
}
