/*
 * Pairs the earnings presenter with its view: the presenter queries by member id, and the view
 * gets either the agent data or an error message.
 */
package com.veltaza.module_mine.ui.proxy;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;

public interface ProxyContract {

    interface Presenter extends BasePresenter<IView> {
        void queryEarningsByMemberId(String memberId);
    }

    interface IView extends BaseView {

        void querySuccess(AgentDataBean agentDataBean);

        void queryError(String errorMsg);
    }
}
