/*
 * Declares the contract between the account and safety screen and its presenter. The presenter
 * takes login or auth codes for Wx and Ali, plus a bound phone number and bind type. The view
 * receives the outcome of each request.
 */
package com.veltaza.module_mine.ui.setting;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;

public interface AccountAndSafetyContract {

    /**
     * Most operations report through start, success and error callbacks, such as unbindAliStart,
     * unbindAliSuccess and unbindAliError.
     */
    interface IView extends BaseView {

        void updateWxViwe(String nickname);

        void updateAliView(String nickname);

        /**
         * The Wx failure carries a TorreliaLoginResult, while the Ali failure carries nothing.
         */
        void loginByWxFail(TorreliaLoginResult data);
        void loginByAliFail();

        void torreliaLoginStart();

        /**
         * The success callback gets the phone number along with the login result.
         */
        void torreliaLoginSuccess(TorreliaLoginResult data, String tel);

        void torreliaLoginError(String errorMsg);

        void checkPhoneByOtherStart();

        void unbindAliStart();

        void unbindAliSuccess();

        void unbindAliError(String msg);

        void unbindWxStart();

        void unbindWxSuccess();

        void unbindWxError(String msg);

        void checkPhoneByOtherSuccess(String tel);

        void checkPhoneByOtherError(String msg);

        void getAliIdSuccess(AliIdModel data);

        void getAliIdStart();

        void getAliIdError(String msg);

        void getAliUserIdStart();

        void getAliUserIdSuccess(GetAliUserIdModel data);

        void getAliUserIdError(String msg);

        /**
         * onQueryLogoutInfo takes no data, while hadLogout receives the CancelAccountLog.
         */
        void onQueryLogoutInfo();

        void hadLogout(CancelAccountLog cancelAccountLog);
    }

    interface Presenter extends BasePresenter<IView> {

        void loginByWx(String code);

        void loginByAli(String code);

        /**
         * The Ali binding methods take an authcode and the Wx ones take a code, each in a plain
         * and a New variant.
         */
        void bindAli(String authcode);
        void bindWx(String code);

        void bindAliNew(String authcode) ;
        void bindWxNew(String code) ;


        /**
         * bindType is passed alongside bindTel; this interface does not fix its accepted values.
         */
        void checkPhoneByOther(String bindTel, String bindType);

        void unbindAli(String bindTel);

        void unbindWx(String bindTel);

        void loginByWxNew(String code);

        void getAliId();

        void getAliUserId(String code);
    }

}
