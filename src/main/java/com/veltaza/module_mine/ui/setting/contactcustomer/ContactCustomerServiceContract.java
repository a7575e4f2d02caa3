/*
 * Declares the presenter requests for the support list and the service notice, and the view
 * callbacks that carry their results back to the screen.
 */
package com.veltaza.module_mine.ui.setting.contactcustomer;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.ContactCustomerServiceBean;
import com.veltaza.module_common.ui.mvp.modle.ServiceNoticeBean;

import java.util.List;

/**
 * 联系客服的契约接口
 */
public interface ContactCustomerServiceContract {


    interface Presenter extends BasePresenter<IView> {

        /**
         * 获取客服列表
         */
        void queryCustomerServiceList();

        /**
         * The notice has only a success callback, so the view has no way to learn that a notice
         * request failed.
         */
        void getAppServiceNotice();

    }



    interface  IView extends BaseView {

        /**
         * 获取客服列表失败
         */
        void queryCustomerServiceListErrorM(String message);
        /**
         * 获取客服列表成功
         */
        void queryCustomerServiceListSucces(List<ContactCustomerServiceBean> contactCustomerService);

        void appServiceNoticeSuccess(ServiceNoticeBean bean);

    }
}
