/*
 * Declares the view callbacks for loaded red packet claim records or a failure message, and a
 * presenter type bound to that view that adds no methods of its own.
 */
package com.veltaza.torrelia.im.component.redPacket.recoed;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;

import java.util.List;

public interface P2PRedPacketRecordContract {
    interface IView extends BaseView {
        void getRecordRedpacketSucess(List<RedPacketInfo> redPacketGroupInfoBean);
        void getRecordRedpacketFail(String msg);
    }
    interface IPresenter extends BasePresenter<IView> {}
}
