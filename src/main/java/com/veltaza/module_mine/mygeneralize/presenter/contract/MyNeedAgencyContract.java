/*
 * Declares the presenter and view for applying to become an agent: listing agent zones, creating
 * the agent member, paying the agency fee, reading the wallet balance and registering the member.
 * Each presenter call has separate success and error callbacks on the view.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.ui.mvp.modle.AgentZoneBean;
import com.veltaza.module_common.ui.mvp.modle.PayAgencyFeeBean;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.request.AgrentMemberRequestParm;

import java.util.List;

public interface MyNeedAgencyContract {

    interface Presenter extends BasePresenter<IView>{

        void queryAgentList();

        void createdAgentMember(AgrentMemberRequestParm agrentMemberRequestParm);
        void payAgencyFee(String memberId, String memberLevel, int parentId, int payType, String prodId);
        void queryBalance(String memberId);
        void userPersonalReg(String memberId);
    }

    interface IView extends BaseView{

        void queryAgentListSuccess(AgentZoneBean agentZoneBean);

        void queryAgentListError(String msg);

        void createdAgentMemberSuccess(String memberLevel);
        void createdAgentMemberFeeError(String msg);

        /**
         * Besides the decoded bean, the success callback receives an HttpStatus and two trade
         * number strings, so the view gets the payment identifiers together with the result.
         */
        void payAgencyFeeSuccess(PayAgencyFeeBean bean, HttpStatus provider, String trade_no, String out_trade_no);
        void payAgencyFeeError(String msg);

        /**
         * Signals that a balance lookup has started, before balanceSuccess or balanceError is
         * called.
         */
        void queryBalanceStart();
        void balanceSuccess(WalletNumResult walletNumResult);
        void balanceError(String msg);
        void userPersonalRegFeeSuccess();
        void userPersonalRegFeeError(String msg);
        /**
         * No presenter method in this contract declares a region request, although this callback
         * delivers a list of RegionEntity.
         */
        void onRegionSucc(List<RegionEntity> regionEntities);
    }
}
