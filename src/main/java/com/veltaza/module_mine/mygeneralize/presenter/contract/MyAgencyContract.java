/*
 * Declares the presenter and view for an agency screen: a member query by id and level, and an
 * earnings query by id.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;

import java.util.List;

public interface MyAgencyContract {

    interface Presenter extends BasePresenter<IView>{
        void queryByMemberId(long memberId,int level);
        /**
         * Takes the member id as a String, unlike the long used by queryByMemberId. Of the view
         * callbacks, only queryEarningsByMemberIdStart is named for this call.
         */
        void queryEarningsByMemberId(String memberId);
    }

    interface IView extends BaseView{
        void querySuccess(AgentDataBean agentDataBean);
        void queryError(String msg);
        void queryByMemberIdSuccess(List<QueryByMemberIdBean> listBesn);
        void queryByMemberIdError(String msg);
        void queryEarningsByMemberIdStart();
    }
}
