package com.veltaza.module_common.ui.mvp.presenter;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.RedInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.Snatch;

import java.util.Map;

/**
 * Red packet requests of the packet views and dialogs: snatch (open) a packet, poll a snatch
 * result, and load a packet's details. Status 0 is success; any other status, or a failed request
 * (status -1), goes to the fail callback with the server's message.
 */
public class RPVHPresenter {

    private static final int NET_ERROR = -1;
    private static final String NET_ERROR_MSG = "网络异常，请稍后重试";

    public interface SnatchRedPacketCallback {
        void snatchRedPacketSucess(Snatch redInfo);

        void snatchRedPacketFail(int errcode, String err);
    }

    public interface SnatchResultCallback {
        void snatchResultSucess(RedInfo redInfo);

        void snatchResultFail(int errcode, String err);
    }

    public interface RedPacketViewHolderCallback {
        void getRedPacketInfoSuccess(RedPacketDetailResult redPacketInfoFriend);

        void getRedPacketInfoFail(String msg);
    }

    /** API social/app/RedEnvelopes/snatch with the packet id and its type. */
    public void snatchRedPacket(String redEnvelopeId, String type, SnatchRedPacketCallback callback) {
        SocialHttpMethod.getInstance().snatchRedpack(new SimpleSubscriber<HttpResult<Snatch>>(null) {
            @Override
            public void onNext(HttpResult<Snatch> result) {
                if (result.getStatus() == 0) {
                    callback.snatchRedPacketSucess(result.getData());
                } else {
                    callback.snatchRedPacketFail(result.getStatus(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                callback.snatchRedPacketFail(NET_ERROR, NET_ERROR_MSG);
            }
        }, redEnvelopeId, type);
    }

    /** The result of an earlier snatch, by its key; both the outer and the inner reply must be status 0. */
    public void snatchResult(String key, SnatchResultCallback callback) {
        SocialHttpMethod.getInstance().fetchSnatchResult(new SimpleSubscriber<HttpResult<HttpResult<RedInfo>>>(null) {
            @Override
            public void onNext(HttpResult<HttpResult<RedInfo>> result) {
                HttpResult<RedInfo> inner = result.getData();
                if (result.getStatus() != 0) {
                    callback.snatchResultFail(result.getStatus(), result.getMessage());
                } else if (inner == null || inner.getStatus() != 0) {
                    callback.snatchResultFail(inner == null ? NET_ERROR : inner.getStatus(), inner == null ? NET_ERROR_MSG : inner.getMessage());
                } else {
                    callback.snatchResultSucess(inner.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                callback.snatchResultFail(NET_ERROR, NET_ERROR_MSG);
            }
        }, key);
    }

    /** API social/app/RedEnvelopes/detail: who sent the packet and who claimed how much. */
    public void getRedPacketInfo(Map<String, Object> params, RedPacketViewHolderCallback callback) {
        SocialHttpMethod.getInstance().getRedPacketInfoFriend(new SimpleSubscriber<HttpResult<RedPacketDetailResult>>(null) {
            @Override
            public void onNext(HttpResult<RedPacketDetailResult> result) {
                if (result.getStatus() == 0 && result.getData() != null) {
                    callback.getRedPacketInfoSuccess(result.getData());
                } else {
                    callback.getRedPacketInfoFail(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                callback.getRedPacketInfoFail(NET_ERROR_MSG);
            }
        }, params);
    }
}
