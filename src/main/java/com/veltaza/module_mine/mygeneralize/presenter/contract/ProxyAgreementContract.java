/*
 * Declares agent-member creation in two forms, as separate fields or as one
 * AgrentMemberRequestParm, along with the view's result callbacks.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CreateBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgrentMemberRequestParm;

public interface ProxyAgreementContract {
    interface Presenter extends BasePresenter<IView>{
        void createdAgentMember(long memberAreaId, int memberLevel, long parentId, String company);
        void createdAgentMember(AgrentMemberRequestParm agrentMemberRequestParm);
    }

    interface IView extends BaseView{
        void createdAgentMemberSuccess(CreateBean createBean);
        void createdAgentMemberFeeError(String msg);
        /**
         * Overloads createdAgentMemberSuccess, so a result can come back either as a CreateBean or
         * as a plain message.
         */
        void createdAgentMemberSuccess(String msg);
    }
}
