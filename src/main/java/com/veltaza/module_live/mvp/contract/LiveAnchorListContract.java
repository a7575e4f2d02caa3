/*
 * Declares the contract for a paged anchor search by nickname, returning a LiveAnchorInfoEntity.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.mvp.entity.LiveAnchorInfoEntity;

import java.util.Map;

public class LiveAnchorListContract {

    public interface View extends BaseView {
        void onSearchAnchorCallback(HttpStatus status, int page, String code, String msg, LiveAnchorInfoEntity data);

    }

    public interface Model {

        void searchByNickName(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        /**
         * Model.searchByNickName takes no page, so the presenter must carry this value into
         * onSearchAnchorCallback itself.
         */
        void searchByNickName(int page, Map<String, String> map);
    }

}
