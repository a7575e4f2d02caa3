/*
 * Declares the presenter and view for changing a phone number: resetting it, checking a code and
 * sending a message. Each of the three presenter calls has a matching start, success and error
 * callback on the view, and each error carries a message string.
 */
package com.veltaza.module_mine.setting.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface PhoneUpdateContract {
    interface Presenter extends BasePresenter<IView> {

        /**
         * The new values come first, then the old area code, username, password, token and code.
         */
        void resetPhone(String username, String phone, String countryCode,
                        String code, String oldAreaCode, String oldUsername,
                        String oldPassWord, String oldToken, String oldCode);

        void checkCode(String phone, String code, String accountCode, String area);

        void sendMsgNew(String countryIsoCode, String account, String accountCode, String token, String oldPhone,
                        String oldPhoneCountryCode, String type);

    }

    interface IView extends BaseView {
        void resetPhoneStart();

        void resetPhoneSuccess();

        void resetPhoneError(String msg);

        void checkCodeStart();

        void checkCodeSuccess();

        void checkCodeError(String msg);

        void sendMsgStart();

        void sendMsgSuccess();

        void sendMsgError(String msg);
    }
}
