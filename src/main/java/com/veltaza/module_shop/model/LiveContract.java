/*
 * Declares the live-feature contract: a presenter that asks for the gift list, a view with nothing
 * beyond the shared base view, and a model that sends the live-status and gift-list requests with
 * params, a lifecycle and a callback.
 */
package com.veltaza.module_shop.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.util.List;
import java.util.Map;

public interface LiveContract {
    interface Presenter {
        void queryGiftList(Map<String, String> params);
    }

    interface View extends BaseView {
    }

    interface Model {
        void isLive(Map<String, String> params, Lifecycle composer, HttpCallBack callBack);

        /**
         * The callback here is typed to a list of gift entities, while the isLive callback is left
         * raw.
         */
        void queryGiftList(Map<String, String> params, Lifecycle composer, HttpCallBack<List<GiftEntity>> callBack);
    }
}
