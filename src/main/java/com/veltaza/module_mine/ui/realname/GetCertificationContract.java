/*
 * Defines the view and presenter pair that loads a member's real-name verification record and
 * hands back either the result or a message.
 */
package com.veltaza.module_mine.ui.realname;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;

/**
 * 获取实名认证信息
 */
public interface GetCertificationContract {
    /**
     * The presenter side, bound to an IView, starts the certification fetch for one member id.
     */
    interface Presenter extends BasePresenter<IView> {
        void getCertification(String memberId);
    }

    interface IView extends BaseView {
        void loadSuccess(RealNameResultBean bean);
        void errorMsg(String msg);
    }
}
