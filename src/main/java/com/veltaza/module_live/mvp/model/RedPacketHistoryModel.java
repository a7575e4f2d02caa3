package com.veltaza.module_live.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_live.mvp.contract.RedPacketHistoryContract;

import java.util.Map;

import javax.inject.Inject;

public class RedPacketHistoryModel implements RedPacketHistoryContract.Model {
    @Inject
    public RedPacketHistoryModel() {
    }

    @Override
    public void getRedPacketHistory(Map<String, String> params, Lifecycle lifecycle, HttpCallBack callback) {
        // The endpoint is a literal relative path, not a TorreLiaApi constant. params go out as the
        // GET query without changes.
        HttpHelper.get("social/app/redPacket/room/sendHist", params, lifecycle, callback);
    }
}
