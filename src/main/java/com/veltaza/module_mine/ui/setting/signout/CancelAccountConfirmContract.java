/*
 * Declares the single callback the confirmation presenter uses to hand the cancellation log back
 * to its screen.
 */
package com.veltaza.module_mine.ui.setting.signout;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;

/**
 * Describe:
 * 注销确认页面
 */
public class CancelAccountConfirmContract {
    // 定义View需要实现的方法
    public interface IView extends BaseView {


        /**
         * Receives the server's response after a successful cancellation request.
         */
        void onCancelAccount(CancelAccountLog data);
    }

    // 定义Presenter需要实现的方法
    public interface Presenter {
    }
}
