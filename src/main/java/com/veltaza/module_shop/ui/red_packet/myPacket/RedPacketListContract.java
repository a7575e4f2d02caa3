/*
 * Declares the three layers of the red packet record list: the View receives results, the
 * Presenter is asked for a page, and the Model issues the request. Each layer has one method for
 * the receive list and one for the send list. View callbacks carry an HttpStatus phase and the
 * requestType the presenter was given, so the view can tell a fresh load from an appended page.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.RedpackReceResult;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;

import java.util.Map;

public interface RedPacketListContract {
    interface View extends BaseView {
        /**
         * status says which phase is reported; state and msg may be null, and result is null on
         * error.
         */
        void  onRedPacketReceiveListCallback(HttpStatus status, int requestType, String state, String msg, RedpackReceResult result);
        void  onRedPacketSendListCallback(HttpStatus status, int requestType, String state, String msg, RedpackSendResult result);
    }

    interface Presenter  {
        void queryRedPacketReceiveList(int requestType, Map<String, String> map);
        void queryRedPacketSendList(int requestType, Map<String, String> map);
    }

    interface Model {
        /**
         * The Lifecycle is passed through unchanged to the HTTP helper along with the callback.
         */
        void  queryRedPacketReceiveList(Map<String, String> map, Lifecycle composer, HttpCallBack callBack);
        void  queryRedPacketSendList(Map<String, String> map, Lifecycle composer, HttpCallBack callBack);
    }
}
