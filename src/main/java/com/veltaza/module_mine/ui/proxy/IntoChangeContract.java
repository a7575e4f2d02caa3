/*
 * Pairs a view with a presenter for two server calls: moving an amount for a member, reported
 * through start, success and error callbacks, and querying a member's earnings, reported through
 * success and error callbacks.
 */
package com.veltaza.module_mine.ui.proxy;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;

import java.math.BigDecimal;

public interface IntoChangeContract {

    interface IView extends BaseView {

        void intoChangeStart();

        void intoChangeSuccess(HttpResult result);

        void intoChangeError(String msg);

        void querySuccess(AgentDataBean agencyReusltBean);

        void queryError(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * The amount travels as BigDecimal, so the checked decimal reaches the network layer
         * without passing through a double.
         */
        void intoChange(String memberId, BigDecimal money);

        void queryEarningsByMemberId(String memberId);
    }
}
