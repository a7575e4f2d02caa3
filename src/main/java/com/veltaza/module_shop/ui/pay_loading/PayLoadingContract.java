/*
 * Pairs the payment-waiting screen with its presenter: the presenter takes a pay id or order
 * number and answers through the View callbacks, with errorMsg for failed requests.
 */
package com.veltaza.module_shop.ui.pay_loading;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.pay_loading.bean.OrderStatusBean;
import com.veltaza.module_shop.ui.pay_loading.bean.PayResultBean;

public class PayLoadingContract {

    interface Presenter {

        void getPayResult(String orderNo);

        void getOrderBaseStatus(String odrSn);



    }

    public interface View extends GmView {
        void errorMsg(String msg);

        void getPayResult(PayResultBean msg);

        void getOrderBaseStatus(HttpResult<OrderStatusBean> msg);





    }
}
