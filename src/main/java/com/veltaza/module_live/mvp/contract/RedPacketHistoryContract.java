/*
 * Declares the contract for a paged red-packet send history, returned as a RedpackSendResult.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;

import java.util.Map;

public class RedPacketHistoryContract {
    public interface View extends BaseView {
        void onRedPacketHistoryCallback(HttpStatus status, int page, String code, String msg, RedpackSendResult data);
    }

    public interface Model {
        void getRedPacketHistory(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        /**
         * Model.getRedPacketHistory takes no page, so the presenter must keep this value and echo
         * it into onRedPacketHistoryCallback.
         */
        void getRedPacketHistory(int page, Map<String, String> map);
    }
}
