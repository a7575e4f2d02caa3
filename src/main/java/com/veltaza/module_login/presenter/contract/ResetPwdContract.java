/*
 * Declares a one-request pair for resetting the login password, where the view gets the response
 * body string on success or a message on failure.
 */
package com.veltaza.module_login.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface ResetPwdContract {
	interface IView extends BaseView {
		//重置登录密码
		void resetPwdSuccessResult(String responseBody);

		void resetPwdErrorMessage(String message);

	}

	interface Presenter extends BasePresenter<IView> {

		void resetPwd(String countryCode, String phoneCode, String password, String yearMonth, int type);

	}
}
