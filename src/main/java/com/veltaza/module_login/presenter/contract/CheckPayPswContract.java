/*
 * Declares the view and presenter pair for checking a pay password and unbinding a bank card. The
 * presenter has four requests, and the view has start, error and success callbacks only for
 * checkpsw and unBind.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * 功能:验证支付密码Contract
 */
public interface CheckPayPswContract {

    interface IView extends BaseView {

        void checkpswStart();

        void checkpswError(String msg);

        void checkpswSuccess(String payPassStep);

      //解绑银行卡
      void unBindStart();
      void unBindError(String msg);
      void unBindSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
      void checkPhone(String token, String code);

      void setPassWord(String pass, String code, String verify_token);

      void setPayPassWord(String is_identity, String pass, String code, String verify_token, int type);
      //解绑银行卡
      void unBindCard( String id,long userId, String token);
    }

}
