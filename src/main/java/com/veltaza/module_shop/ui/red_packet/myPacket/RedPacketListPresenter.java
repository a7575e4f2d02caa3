/*
 * Turns view requests into model calls and passes each network outcome back to the view. Each
 * query wraps the given requestType in a CallbackAdapter, so success, error and complete all reach
 * the matching view callback with that same requestType and an HttpStatus naming the phase.
 * Success and complete pass the result; error passes only the message. Every relay checks
 * mContractView first and drops the outcome when it is null.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.ui.mvp.modle.RedpackReceResult;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;

import java.util.Map;

import javax.inject.Inject;

public class RedPacketListPresenter extends BasePresenter<RedPacketListContract.View> implements RedPacketListContract.Presenter {
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    RedPacketModel model;

    @Inject
    public RedPacketListPresenter() {
    }

    @Override
    public void queryRedPacketReceiveList(int requestType, Map<String, String> map) {
        // composer comes from BasePresenter and is handed to the model unchanged.
        model.queryRedPacketReceiveList(map, composer, new CallbackAdapter<RedpackReceResult>() {

            @Override
            public void onSuccess(RedpackReceResult result) {
                // Dropping the outcome when no view is set avoids calling into a null view.
                if (mContractView == null) return;
                mContractView.onRedPacketReceiveListCallback(HttpStatus.SUCCESS, requestType, null, null, result);
            }

            @Override
            public void onError(String status, int state, String msg) {
                if (mContractView == null) return;
                // The error's status and state codes are not forwarded; the view gets ERROR, the
                // message and a null result.
                mContractView.onRedPacketReceiveListCallback(HttpStatus.ERROR, requestType, null, msg, null);
            }

            @Override
            public void complete(String status, String msg, RedpackReceResult result) {
                if (mContractView == null) return;
                // complete hands over the result again so the view can compare its size with the
                // page size.
                mContractView.onRedPacketReceiveListCallback(HttpStatus.COMPLETE, requestType, null, null, result);
            }
        });
    }

    @Override
    public void queryRedPacketSendList(int requestType, Map<String, String> map) {
        model.queryRedPacketSendList(map, composer, new CallbackAdapter<RedpackSendResult>() {
            @Override
            public void onError(String status, int state, String msg) {
                if (mContractView == null) return;
                mContractView.onRedPacketSendListCallback(HttpStatus.ERROR, requestType, null, msg, null);


            }

            @Override
            public void onSuccess(RedpackSendResult result) {
                if (mContractView == null) return;
                mContractView.onRedPacketSendListCallback(HttpStatus.SUCCESS, requestType, null, null, result);
            }

            @Override
            public void complete(String status, String msg, RedpackSendResult result) {
                if (mContractView == null) return;
                mContractView.onRedPacketSendListCallback(HttpStatus.COMPLETE, requestType, null, null, result);
            }
        });
    }
}
