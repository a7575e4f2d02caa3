/*
 * Sends a Miaodou exchange request and a balance query through HttpHelper, both keyed by the
 * member id of the current login session, and reports the results to mContractView. Responses pass
 * through composer. Each callback returns early when no view is attached, so a response that
 * arrives after the view is gone is dropped.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MiaodouExchangePresenter extends BasePresenter<MiaodouExchangeContract.IView> {
    /**
     * No-argument injectable constructor; MiaodouExchangePresenter_Factory builds instances with
     * it.
     */
    @Inject
    public MiaodouExchangePresenter() {
    }

    /**
     * apiType is the endpoint path that is posted to, so the caller chooses which exchange
     * endpoint receives the map. pgeInfo and the session's login result must be non-null, or
     * building the map throws NullPointerException. encryptType is sent as its decimal string, for
     * example 2 becomes "2".
     */
    public void exchangeMd(String money, PGEInfo pgeInfo,String apiType) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        map.put("money", money);
        map.put("encryptPwd", pgeInfo.getEncryptPwd());
        map.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
        map.put("payPwd", pgeInfo.getEncryptPwd());
        map.put("plugRandomKey", pgeInfo.getPlugRandomKey());

        HttpHelper.post(apiType, map, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mContractView == null)
                    return;

                mContractView.exchangeSuccess();
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null)
                    return;

                ToastUtils.showShort(message);

                mContractView.exchangeError(message);
            }
        });
    }

    public void queryBalance() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // GET with memberId as the only parameter. The response is parsed as a WalletEntity and
        // passed to getBalanceSuccess.
        HttpHelper.get(TorreLiaApi.QUERY_MEMBER_BALANCE, map, composer, new CallbackAdapter<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity wallet) {
                if (mContractView == null)
                    return;

                mContractView.getBalanceSuccess(wallet);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null)
                    return;

                mContractView.getBalanceError(message);
            }
        });
    }
}
