/*
 * Wallet screen contract whose IView receives the account balance, a relation-creation result or
 * check message, and the bank card list. Its Presenter declares no methods and does not extend
 * BasePresenter.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;

import java.util.List;

public interface MineWalletContract {
    interface IView extends BaseView{
        void onAccountBalance(WalletEntity bean);
        void onCreateRelation();
        void onCreateRelationCheck(String msg);
        void onBankCardList(List<CardInfoEntity> beans);
        void onBankCardListError(String msg);
    }
    interface Presenter {


    }
}
