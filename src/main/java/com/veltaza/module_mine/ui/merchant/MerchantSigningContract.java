/*
 * Declares the view callbacks for merchant signing (success, recharge settings, bonus balance,
 * errors) and the presenter calls for loading settings and paying a bonus.
 */
package com.veltaza.module_mine.ui.merchant;

import com.veltaza.library.gm.GmView;

public class MerchantSigningContract {

    public interface View extends GmView {
        void errorMsg(String msg);

        void onSignSuccess(Object it);

        void onSettingSuccess(MerchantSettingBean it);

        void onBonus(Long bonus);

    }

    public interface Presenter {
        void rechargeSetting();

        void payBonus(String amount, String merchantId, String payWay);

    }
}
