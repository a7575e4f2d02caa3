/*
 * Backs the withdrawal screen with four server calls through HttpHelper: the member's balance, a
 * withdrawal rate for an amount, and fee and tax calculations. The balance and rate calls show the
 * loading indicator and count themselves in loadCount, which hides the indicator only when the
 * last of them answers. The fee and tax calls leave loading alone and instead echo a caller-chosen
 * request id back to the view. Every callback returns early when mContractView is null.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.FeeBean;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MineWithdrawContract;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class MineWithdrawPresenter extends BasePresenter<MineWithdrawContract.IView> implements MineWithdrawContract.Presenter {

    /**
     * Number of counted requests still outstanding. For example, queryAccountBalance plus
     * caculateRate raise it to 2, and the indicator goes away only after both have answered.
     */
    private final AtomicInteger loadCount = new AtomicInteger();

    @Inject
    public MineWithdrawPresenter() {
    }


    /**
     * isWithdraw is not sent to the server. It is handed back unchanged with the balance to
     * onAccountBalance.
     */
    public void queryAccountBalance(boolean isWithdraw) {
        mContractView.showLoading();
        loadCount.addAndGet(1);

        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        HttpHelper.get(TorreLiaApi.QUERY_MEMBER_BALANCE, map, composer, new CallbackAdapter<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onAccountBalance(o,isWithdraw);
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
     * Hides the indicator only when the decrement lands on exactly zero.
     */
    private void dismissLoading() {
        if (loadCount.decrementAndGet() == 0) {
            mContractView.dismissLoading();
        }
    }

    public void caculateRate(String payMoney) {
        mContractView.showLoading();
        loadCount.addAndGet(1);
        Map<String, String> param = new HashMap<>();
        param.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // payMoney is sent in the money field exactly as given, with no formatting or checking
        // here.
        param.put("money", payMoney);
        HttpHelper.post(TorreLiaApi.WITHDRAW_RATE, param, composer, new CallbackAdapter<CaculateEntity>() {
            @Override
            public void onSuccess(CaculateEntity o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onWithdrawRate(o);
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
     * feeRequestId is not sent to the server. The callback captures it and returns it with the
     * FeeBean or the error message, so a view that fires several fee requests can match each reply
     * to the request that made it.
     */
    public void calculateFee(final int feeRequestId, int feeType, String amount, int cardType) {
        Map<String, String> param = new HashMap<>();
        param.put("feeCalculationType", String.valueOf(feeType));
        param.put("money", amount);
        param.put("cardType", String.valueOf(cardType));
        // No loading indicator and no loadCount change here. These calls can therefore run
        // alongside the counted ones without affecting when loading is hidden.
        HttpHelper.post(TorreLiaApi.FEE_CALCULATION, param, composer, new CallbackAdapter<FeeBean>() {
            @Override
            public void onSuccess(FeeBean feeBean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCalculateFee(feeRequestId, feeBean);
            }

            @Override
            public void onError(String code, int status, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onFeeError(feeRequestId, msg);
            }
        });
    }

    /**
     * Builds the same parameters as calculateFee plus taxType and sends them to the tax endpoint.
     * Results come back through onCalculateTax or onTaxError with the same request-id pairing.
     */
    public void calculateTax(final int feeRquestId, int feeType, String amount, int cardType, int taxType) {
        Map<String, String> param = new HashMap<>();
        param.put("feeCalculationType", String.valueOf(feeType));
        param.put("money", amount);
        param.put("cardType", String.valueOf(cardType));
        param.put("taxType", String.valueOf(taxType));
        HttpHelper.post(TorreLiaApi.TAX_CALCULATION, param, composer, new CallbackAdapter<FeeBean>() {
            @Override
            public void onSuccess(FeeBean feeBean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCalculateTax(feeRquestId, feeBean);
            }

            @Override
            public void onError(String code, int status, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onTaxError(feeRquestId, msg);
            }
        });
    }
}
