package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.List;
import java.util.Map;

/**
 * Declares the contract for fetching a list of host anchors from a parameter map. The Presenter,
 * Model and View methods pass one request and one result.
 */
public class LiveSearchContract {
    public interface View extends BaseView {
        /**
         * Receives the anchors as a plain list, with no paging value.
         */
        void onHostAnchorCallback(HttpStatus status, String code, String msg, List<LiveAnchorEntity> data);
    }

    public interface Model {
        void getHostAnchor(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        void getHostAnchor(Map<String, String> map);
    }
}
