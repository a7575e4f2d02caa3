/*
 * Pairs the ranking request with its view callback: the presenter takes a request type and a query
 * map, and the view gets back the status, code, message and entity along with that same request
 * type.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.base.BaseView;

import java.util.Map;

public interface ShopRedPacketDetailContract {
    interface Presenter {
        void querryRedPacketList(int requestType, Map<String, String> maps);
    }

    interface View extends BaseView {
        void querryRedPacketListCallBack(HttpStatus httpStatus, int requestType, String code, String message, final NewRedPacketListEntity redPacketListEntity);
    }
}
