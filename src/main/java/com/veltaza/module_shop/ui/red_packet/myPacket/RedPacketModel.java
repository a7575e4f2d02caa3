/*
 * Sends the two red packet record queries as JSON POST requests through HttpHelper. Each method
 * turns the page map into a JSON string with fastjson, logs it, then posts it to the receive or
 * send record path with the given Lifecycle and callback. Results come back only through the
 * callback.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;

import java.util.Map;

import javax.inject.Inject;

public class RedPacketModel implements RedPacketListContract.Model {
    @Inject
    public RedPacketModel() {
    }

    @Override
    public void queryRedPacketReceiveList(Map<String, String> map, Lifecycle composer, HttpCallBack callBack) {
        // The map is serialized twice, once for this log line and once for the request body.
        Log.i("csz", "redpack rece List:" + JSON.toJSONString(map));
        HttpHelper.postJson("social/app/RedEnvelopes/receiveRecordList", JSON.toJSONString(map), composer, callBack);
    }

    @Override
    public void queryRedPacketSendList(Map<String, String> map, Lifecycle composer, HttpCallBack callBack) {
        Log.i("csz", "redpack send List:" + JSON.toJSONString(map));
        // Same body shape as the receive query, but sent to the send-record path.
        HttpHelper.postJson("social/app/RedEnvelopes/sendRecordList", JSON.toJSONString(map), composer, callBack);
    }
}
