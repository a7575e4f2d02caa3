/*
 * Declares the view and presenter pair for adding a bank card. The Presenter takes an image
 * upload, a card binding with owner, identity, phone and bank branch details, an SMS resend and an
 * SMS confirmation. The IView gets a success or failure callback for each of these, plus start
 * callbacks before binding and before resending.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

import java.io.File;

public interface AddBanckCardContract {
    interface IView extends BaseView{
        void getPictureUrlSuccess(String url);
        void getPictureUrlFail(String error);
        void bindCardStart();
        /**
         * On success the new card info id is handed back as a String.
         */
        void bindCardSuccess(String cardInfoId);
        void bindCardFail(String error);
        void bindCardError(String error);
        void smsRepeatStart();
        void smsRepeatSuccess();
        void smsRepeatFail(String error);
        void confirmSMSSuccess();
        void confirmSMSFail(String error);
    }
    interface Presenter extends BasePresenter<IView>{
        void getPreAdress();
        void upLoadImage(String userId, File file);
        void bindCard(long brokerId,String cardOwner, String bankNo, String idCard, String mobile, String bankCode,String bankName,String provinceCode,String areaCode,String branchName);
        void smsRepeat(String mobile, String paySN);
        void confirmSms(String mobile, String sms,String payNo,String paySn);
    }
}
