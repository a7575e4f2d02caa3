/*
 * Loads the red-packet send history and passes it to the view. Unlike the model-backed presenters,
 * this one has no injected model. getRedPacketHistory serializes the caller's parameter map to
 * JSON with fastjson and posts that string as the request body through HttpHelper.postJson with
 * the inherited composer. Each callback hook goes to onRedPacketHistoryCallback tagged with
 * HttpStatus, with requestType echoed back and a null entity on ERROR.
 */
package com.veltaza.module_live.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;
import com.veltaza.module_live.mvp.contract.RedPacketHistoryContract;

import java.util.Map;

import javax.inject.Inject;

public class RedPacketHistoryPresenter extends BasePresenter<RedPacketHistoryContract.View> implements RedPacketHistoryContract.Presenter {

    @Inject
    public RedPacketHistoryPresenter() {
    }

    @Override
    public void getRedPacketHistory(final int requestType, Map<String, String> params) {
        // The map is serialized once for this log line and again for the request body.
        Log.i("csz","redpack send List:"+ JSON.toJSONString(params));
        HttpHelper.postJson("social/app/RedEnvelopes/sendRecordList", JSON.toJSONString(params), composer, new HttpCallBack<RedpackSendResult>() {
            @Override
            public void success(String code, String msg, RedpackSendResult entity) {
                mContractView.onRedPacketHistoryCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onRedPacketHistoryCallback(HttpStatus.ERROR, requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, RedpackSendResult entity) {
                mContractView.onRedPacketHistoryCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }


}
