/*
 * Drives the wallet screen. It loads the member's cards and balance, creates an invite relation
 * and checks whether one can be created, all through HttpHelper calls to TorreLiaApi endpoints. A
 * shared loadCount counts the outstanding requests that use the loading indicator. The indicator
 * is dismissed only when that count falls back to zero, so overlapping requests keep it up until
 * the last one finishes. Each callback returns early when mContractView is null.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MineWalletContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class MineWalletPresenter extends BasePresenter<MineWalletContract.IView> implements MineWalletContract.Presenter {

    /**
     * Number of requests still expected to call dismissLoading. It is an AtomicInteger, so
     * increments and decrements are not lost even if callbacks run on different threads.
     */
    private final AtomicInteger loadCount = new AtomicInteger();


    @Inject
    public MineWalletPresenter() {

    }

    public void getBankCardList() {

        // Counted in loadCount although this method does not call showLoading. For example, after
        // queryAccountWalletInfo(true) and this call the count is 2: the first response leaves 1,
        // and only the second one hides the indicator.
        loadCount.addAndGet(1);
        Map<String, String> params = new HashMap<>();
        params.put("onlyBankCard", String.valueOf(0));

        HttpHelper.get(TorreLiaApi.QUERY_WALLBC_CARD, params, composer, new CallbackAdapter<List<CardInfoEntity>>() {
            @Override
            public void onSuccess(List<CardInfoEntity> cardInfoList) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onBankCardList(cardInfoList);
                dismissLoading();
            }


            @Override
            public void onError(String code, int status, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onBankCardListError(msg);

                dismissLoading();

                // The toast comes after the view callback and dismissLoading. It is skipped when
                // the view is gone, because of the early return above.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * showLoading decides whether the indicator is shown and counted, and also whether the
     * callbacks call dismissLoading. With false, the request leaves loadCount untouched.
     */
    public void queryAccountWalletInfo(final boolean showLoading) {
        if(showLoading){
            mContractView.showLoading();
            loadCount.addAndGet(1);
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.get(TorreLiaApi.QUERY_MEMBER_BALANCE, map, composer, new CallbackAdapter<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onAccountBalance(o);
                if (showLoading) {
                    dismissLoading();
                }
            }

            @Override
            public void onError(String code, int status, String msg) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(msg);
                if (showLoading) {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Decrements the shared count and hides the indicator only when the result is exactly zero,
     * that is, once the last counted request has answered.
     */
    private void dismissLoading() {
        if (loadCount.decrementAndGet() == 0) {
            mContractView.dismissLoading();
        }
    }
    //创建关系

    public void createRelation(String memberId, String inviteCode) {
        mContractView.showLoading();
        loadCount.addAndGet(1);
        Map<String, String> map = new HashMap<>();
        map.put("inviteCode", inviteCode);
        HttpHelper.post(TorreLiaApi.RELATION_CREATED, map, composer, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) {
                    return;
                }
                // Success carries no payload, so the view only learns that the relation was
                // created.
                mContractView.onCreateRelation();
                dismissLoading();
            }

            @Override
            public void onError(String code, int status, String msg) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(msg);
                dismissLoading();
            }
        });
    }


    /**
     * Posts an empty parameter map and hands the returned string to onCreateRelationCheck. It
     * neither shows loading nor touches loadCount.
     */
    public void createRelationCheck() {
        Map<String, String> map = new HashMap<>();
        HttpHelper.post(TorreLiaApi.RELATION_CREATED_CHECK, map, composer, new CallbackAdapter<String>() {
            @Override
            public void onSuccess(String o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCreateRelationCheck(o);
            }

            @Override
            public void onError(String code, int status, String msg) {
            }
        });
    }

}
