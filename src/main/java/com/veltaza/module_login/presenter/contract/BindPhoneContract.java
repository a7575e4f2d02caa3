/*
 * Declares the view and presenter pair for binding a phone number, where the presenter takes
 * request inputs such as phone, code and third-party profile fields. The view has a start, an
 * error and a success callback for each of the presenter's five requests. Presenter is typed on
 * this file's IView, so each implementation is bound to that view through BasePresenter.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;

/**
 * 功能:绑定手机Contract
 */
public interface BindPhoneContract {
    //IView 交互
    interface IView extends BaseView {

        void sendMsgNewStart();

        void sendMsgNewError(String message);

        void sendMsgNewSuccess();

        void checkPhoneByOtherStart();

        void checkPhoneByOtherSuccess();

        void checkPhoneByOtherError(String message);

        void getAliUserIdStart();

        void getAliUserIdError(String msg);

        void getAliUserIdSuccess(GetAliUserIdModel aliUserIdModel);

        void registerByAliStart();
        void registerByAliSuccess(TorreliaLoginResult torreliaLoginResult);
        void registerByAliError(String msg);

        void registerByWxStart();

        void registerByWxSuccess(TorreliaLoginResult iTorreliaLoginResult);

        void registerByWxError(String msg);

    }

    interface Presenter extends BasePresenter<IView> {

      void sendMsgNew(String phone, String phoneCode, String type, String yearMonth, String sign, String t, String umkey);

      void checkPhoneByOther(String phone, String phoneCode);

      void getAliUserId(String authCode);

      /**
       * registerByAli takes token and deviceToken on top of the shared profile fields, while
       * registerByWx takes a single uuid in place of aliUserId, token and deviceToken.
       */
      void registerByAli(String phone, String code, String pass, String userName, String pictureUrl, String gender, String city, String province, String aliUserId, String token, String deviceToken);

      void registerByWx(String phone, String code, String pass, String userName, String pictureUrl, String gender, String city, String province, String uuid);
    }
}
