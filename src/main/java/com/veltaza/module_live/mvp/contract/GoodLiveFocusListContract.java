/*
 * Declares the contract for a paged list of followed shop live rooms, plus a room-info lookup
 * whose result comes back as a NewLiveListBean.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_live.model.GoodFocusLiveListBean;

import java.util.Map;

public class GoodLiveFocusListContract {
    public interface View extends BaseView {
        void onGoodLiveFocusListCallback(HttpStatus status, int page, String code, String msg, GoodFocusLiveListBean data);

        /**
         * Model has no room-info method, so this contract does not say how Presenter.getRoomInfo
         * gets the data it reports here.
         */
        void getRoomInfoCallBack(HttpStatus state, String code_success, String msg, NewLiveListBean data);
    }

    public interface Model {

        void getGoodLiveFocusList(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        /**
         * The page number is never passed to Model.getGoodLiveFocusList, so the presenter must
         * keep it and echo it into onGoodLiveFocusListCallback.
         */
        void getGoodLiveFocusList(int page, Map<String, String> map);
        void getRoomInfo(Map<String, String> params);
    }
}
