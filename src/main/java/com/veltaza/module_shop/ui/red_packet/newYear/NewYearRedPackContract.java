/*
 * Pairs the New Year red-packet presenter's requests with the view callbacks that receive their
 * results; the activity passes the key from onSnatchKey into getSnatchResult as its orderId.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.NyCoverBean;
import com.veltaza.module_common.ui.mvp.modle.NyRedpackBean;
import com.veltaza.module_common.ui.mvp.modle.NySnatchResult;

import java.util.List;

/**
 * des  新年红包
 */
public interface NewYearRedPackContract {
    interface Presenter {
        void getRedpackCover();
        void getSysRedpackList();
        /**
         * Takes memberId first, while snatch takes it second; callers must keep each order.
         */
        void getSnatchNum(String memberId, String redPacketActivityId);
        void snatch(String redPacketActivityId, String memberId);
        void getSnatchResult(String orderId);
    }

    interface View extends BaseView {
        void onCoverList(List<NyCoverBean> data);
        void onSysList(List<NyRedpackBean> data);
        void onSnatchNum(int num);
        void onSnatchKey(String data);
        void onSnatchResult(NySnatchResult data);
    }
}
