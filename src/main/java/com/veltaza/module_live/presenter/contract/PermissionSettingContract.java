/*
 * Declares setting a room's permission as a string value. Success carries no data, and failure
 * carries a message.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface PermissionSettingContract {
    interface Presenter extends BasePresenter<IView> {
        void setPermission(String roomId, String permission);
    }

    interface IView extends BaseView {
        void onSetPermissionSucc();
        void onError(String msg);
    }
}
