/*
 * Declares the presenter calls and view callbacks for a playback screen: paging soon-expiring VIP
 * records, loading record prices and buying a record. Results come back through matching success
 * callbacks or errorMsg.
 */
package com.veltaza.module_live.activity;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_live.model.LaJiBean;
import com.veltaza.module_live.model.VipRoomRecordPriceBean;

import java.util.List;

public class PlaybackContract {

    interface Presenter {
        void getSoonExpiredVipRecordList(int page, int pageSize);

        void getVipRoomRecordPrice();

        void buyRecordBuy(String recordId, String memberId, String recordPrice);
    }

    public interface View extends GmView {
        void getSoonExpiredVipRecordSuccess(LaJiBean page);

        void getVipRoomRecordPriceSuccess(List<VipRoomRecordPriceBean> list);

        void errorMsg(String msg);

        void buyRecordBuySuccess();

    }
}
