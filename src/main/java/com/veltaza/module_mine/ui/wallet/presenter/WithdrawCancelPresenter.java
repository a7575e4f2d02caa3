/*
 * Presenter that cancels a commission withdrawal and loads its details, each identified by an
 * order number sent to the server as the logId parameter. Both calls go through HttpHelper with
 * the presenter's composer and report success to the view. Errors go to handleErrorDefault, but
 * only while a view is still attached.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_mine.ui.wallet.model.BrokerWithdrawDetailInfo;
import com.veltaza.module_mine.ui.wallet.model.WalletDetailTotal;
import com.veltaza.module_mine.ui.wallet.presenter.contract.WithdrawCancelContract;

import java.util.HashMap;
import java.util.Map;

public class WithdrawCancelPresenter extends BaseMvpPresenter<WithdrawCancelContract.IView> implements WithdrawCancelContract.Presenter {
    @Override
    public void cancelWithdraw(String orderNo) {
        Map<String,String> param = new HashMap<>();
        param.put("logId",orderNo);
        // Cancellation is a POST. The response body is parsed as WalletDetailTotal but not read;
        // the view only learns that the cancellation succeeded.
        HttpHelper.post(TorreLiaApi.CANCEL_COMMISSION_WITHDRAW, param, composer, new CallbackAdapter<WalletDetailTotal>() {
            @Override
            public void onSuccess(WalletDetailTotal walletDetailTotal) {
                if (baseView==null)return;
                baseView.onCancelWithdraw();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (baseView==null)return;
                handleErrorDefault(message);
            }
        });
    }

    @Override
    public void queryWithdrawDetail(String orderNo) {
        Map<String,String> param = new HashMap<>();
        param.put("logId",orderNo);
        // The detail lookup is a GET with the same logId parameter, and the parsed detail object
        // is passed to the view as it arrives.
        HttpHelper.get(TorreLiaApi.COMMISSION_WITHDRAW_DETAIL, param, composer, new CallbackAdapter<BrokerWithdrawDetailInfo>() {
            @Override
            public void onSuccess(BrokerWithdrawDetailInfo info) {
                if (baseView==null)return;
                baseView.onWithdrawDetailInfo(info);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (baseView==null)return;
                handleErrorDefault(message);
            }
        });
    }
}
