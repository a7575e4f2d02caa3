/*
 * Declares the callbacks a merchant bonus screen receives: merchant info, bonus balance, agreement
 * document, QR-code setting result, a page of bonus records with its page number, recharge
 * settings and error messages.
 */
package com.veltaza.module_mine.ui.merchant;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_common.ui.mvp.modle.MercgabtBonusBean;
import com.veltaza.module_common.ui.mvp.modle.MerchantInfoBean;

public class MerchantBonusContract {

    interface Presenter {

    }

    public interface IView extends GmView {
        void errorMsg(String message);

        void onMerchantInfoSuccess(MerchantInfoBean merchantBean);

        void onBonus(Long data);

        void onAgreementSuccess(AgreementBean entity);

        void onQRCodeSuccess(String qrCode);

        void onRedPointList(MercgabtBonusBean data, int pageNum);

        void onSettingSuccess(MerchantSettingBean it);
    }
}
