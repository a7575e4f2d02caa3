/*
 * Fetches one page of claim records for a red packet through SocialHttpMethod and reports the
 * outcome straight to the activity passed in.
 */
package com.veltaza.torrelia.im.component.redPacket.recoed;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;

import java.util.List;

public class P2PRedPacketRecordPresenter extends BaseMvpPresenter<P2PRedPacketRecordContract.IView> implements P2PRedPacketRecordContract.IPresenter {
    public void redPacketInfo(int pageNum, int pageSize, String redPacketId, P2PRedPacketRecordActivity activity) {
        addSubscribe(SocialHttpMethod.getInstance().redPacketInfo(new SimpleSubscriber<HttpResult<List<RedPacketInfo>>>(baseView, true) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
            @Override
            public void onNext(HttpResult<List<RedPacketInfo>> listHttpResult) {
                super.onNext(listHttpResult);
                // A status of 0 forwards the data, which may be null and is then handled by the
                // activity as an empty result. Any other status forwards the server message, and a
                // null response is ignored.
                if (listHttpResult != null) {
                    int stats = listHttpResult.getStatus();
                    if (stats == 0) {
                        activity.getRecordRedpacketSucess(listHttpResult.getData());
                    } else {
                        activity.getRecordRedpacketFail(listHttpResult.getMessage());
                    }
                }
            }
        }, pageNum, pageSize, redPacketId));
    }
}
