/*
 * Declares the settings presenter, which looks up an account, sets a friend and updates one value
 * chosen by an int type. Its view receives the account info, a success carrying an int fromType,
 * error messages and open results.
 */
package com.veltaza.module_mine.setting.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;

public interface SettingContract {

  interface Presenter extends BasePresenter<IView> {
    //根据喵音号查询账号信息
    void getUserByMemberId(String torreLiaNum);

    void setFriend(String memberId, int from);

    void updateInfo(String strValue, int intType);
  }

  interface IView extends BaseView {
    void successUserResult(UserAccountInfo result);

    void handleError(String ErrorMsg);

    void handleSuccess(int fromType);

    void openSuccess();

    void openError(String openMsg);
  }
}
