/*
 * Pairs the payment-result screen with its presenter: submitting a group invite code and loading a
 * group order by its together id, answered through View.
 */
package com.veltaza.module_shop.ui.pay_result;

import android.app.Dialog;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.pay_result.bean.PdResultNew;

public class ShopPayResultContract {

    interface Presenter {


        void inputInviteCode(String orderSN, String inviteCode, Dialog pd);

        void getOrderTogetherByTogetherId(String odrTogetherId);

    }

    public interface View extends GmView {
        void errorMsg(String msg);
        void onOrderTogetherByTogetherId(PdResultNew resultBean);







    }
}
