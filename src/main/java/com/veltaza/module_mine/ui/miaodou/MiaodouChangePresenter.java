/*
 * Runs MiaoDou recharge, exchange, balance, pay-way, fee, wallet and payment-result requests for
 * the change screen and reports the results to its view. The three contract methods and
 * queryPayWays go through MemberHttpMethod with a SimpleSubscriber registered via addSubscribe,
 * and they treat status 0 as success. calculateFee, getMiaodou and queryPayResult call HttpHelper
 * with a CallbackAdapter instead, and their success callbacks return early when baseView is null.
 * Outcomes reach the view through IView callbacks, with two exceptions. queryPayWays failures are
 * toasted, and HttpHelper errors in getMiaodou and queryPayResult go to handleErrorDefault.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.FeeBean;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayWayBean;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiaodouChangePresenter extends BaseMvpPresenter<MiaodouChangeContract.IView> implements MiaodouChangeContract.Presenter {
    @Override
    public void rechargeMd(String memberId, String money, String payType, PGEInfo pgeInfo) {
        // Unlike the query methods, this method and changeMd build the subscriber with true and
        // override neither onStart nor onError. Request failures therefore get only
        // SimpleSubscriber's own handling and never reach errorMsg from here.
        addSubscribe(MemberHttpMethod.getInstance().rechargeMd(new SimpleSubscriber<HttpResult<Object>>(baseView, true) {

            @Override
            public void onNext(HttpResult<Object> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    switch (hotNewsResultHttpResult.getStatus()) {
                        case 0:
                            // Null data is replaced by a new Object, so changeSuccess receives
                            // non-null data from this path. The caller's payType is echoed back
                            // with the reply.
                            if (hotNewsResultHttpResult.getData() == null) {
                                baseView.changeSuccess(payType, new Object());
                            } else {
                                baseView.changeSuccess(payType, hotNewsResultHttpResult.getData());
                            }
                            break;
                        default:
                            baseView.errorMsg(hotNewsResultHttpResult.getMessage());
                            break;
                    }
                }
            }
        }, memberId, money, payType, pgeInfo));
    }

    @Override
    public void changeMd(String memberId, String num, PGEInfo pgeInfo) {
        addSubscribe(MemberHttpMethod.getInstance().mdChangeMoney(new SimpleSubscriber<HttpResult<Object>>(baseView, true) {

            @Override
            public void onNext(HttpResult<Object> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    switch (hotNewsResultHttpResult.getStatus()) {
                        case 0:
                            // An empty payType and a fresh Object are reported for an exchange
                            // success, whereas rechargeMd passes the caller's payType.
                            baseView.changeSuccess("", new Object());
                            break;
                        default:
                            baseView.errorMsg(hotNewsResultHttpResult.getMessage());
                            break;
                    }
                }
            }
        }, memberId, num, pgeInfo));
    }

    @Override
    public void queryBalance(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().getMiaodouNum(new SimpleSubscriber<HttpResult<WalletNumResult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<WalletNumResult> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    int status = hotNewsResultHttpResult.getStatus();
                    // Status 0 with null data counts as failure and sends the server message to
                    // balanceError, so balanceSuccess receives only non-null data from this
                    // method.
                    if (status == 0) {
                        if (hotNewsResultHttpResult.getData() != null) {
                            baseView.balanceSuccess(hotNewsResultHttpResult.getData());
                        } else {
                            baseView.balanceError(hotNewsResultHttpResult.getMessage());
                        }
                    } else {
                        baseView.balanceError(hotNewsResultHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.balanceError("网络异常，请重试");
            }
        }, memberId));
    }

    /**
     * Not part of the contract's Presenter, so callers need the concrete MiaodouChangePresenter
     * type; payAmt is forwarded as the only request argument.
     */
    public void queryPayWays(String payAmt) {
        addSubscribe(MemberHttpMethod.getInstance().queryBuyPeasPayWay(new SimpleSubscriber<HttpResult<List<PayWayBean>>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<List<PayWayBean>> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    int status = hotNewsResultHttpResult.getStatus();
                    if (status == 0) {
                        // Status 0 with null data produces neither a callback nor a toast, so the
                        // view receives nothing.
                        if (hotNewsResultHttpResult.getData() != null) {
                            baseView.queryPayWaysSuccess(hotNewsResultHttpResult.getData());
                        }
                    } else {
                        // Failures bypass the view and toast the server message directly, and
                        // onError below toasts the throwable's own message rather than a fixed
                        // text.
                        ToastUtils.showShort(hotNewsResultHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showShort(t.getMessage());
            }
        }, payAmt));
    }

    /**
     * 计算手续费
     *
     * @param feeRequestId 手续费请求id
     * @param feeType      手续费类别
     * @param amount       交易金额
     */
    public void calculateFee(final int feeRequestId, int feeType, String amount) {
        // Both values travel as strings. A feeType of 2 and an amount of "100.00" become
        // feeCalculationType=2 and money=100.00 in the posted parameters.
        Map<String, String> param = new HashMap<>();
        param.put("feeCalculationType", String.valueOf(feeType));
        param.put("money", amount);
        HttpHelper.post(TorreLiaApi.FEE_CALCULATION, param, null, new CallbackAdapter<FeeBean>() {
            @Override
            public void onSuccess(FeeBean feeBean) {
                // Returns quietly when no view is attached. Otherwise the captured feeRequestId
                // lets the view match this fee to its request when several calculations overlap.
                if (baseView == null) {
                    return;
                }
                baseView.onCalculateFee(feeRequestId, feeBean);
            }

            @Override
            public void onError(String codeName, int codeId, String errorMsg) {
                if (baseView == null) {
                    return;
                }
                baseView.onFeeError(feeRequestId, errorMsg);
            }
        });
    }

    /**
     * 获取秒豆数
     */
    public void getMiaodou() {
        // showLoading runs before any null check on baseView, so this method expects a view to be
        // attached; on success the result is delivered before loading is hidden.
        baseView.showLoading();
        Map<String, String> map = new HashMap<>();
        // The member id comes from the session at call time rather than from a parameter.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.get(TorreLiaApi.GET_MIAODOU_NUMBER, map, null, new CallbackAdapter<DoGetMyWalletModel>() {
            @Override
            public void onSuccess(DoGetMyWalletModel peasInfo) {
                if (baseView == null) {
                    return;
                }
                baseView.onMiaodouResult(peasInfo);
                baseView.hideLoading();
            }

            @Override
            public void onError(String codeName, int codeId, String errorMsg) {
                // Errors go to the inherited handleErrorDefault with the error text, and this path
                // does not check baseView.
                handleErrorDefault(errorMsg);
            }
        });
    }

    /**
     * 查询支付结果
     *
     * @param mchOrderNo
     */
    public void queryPayResult(String mchOrderNo) {
        Map<String, String> map = new HashMap<>();
        // mchOrderNo is the only query parameter, and the Integer code from the server is unboxed
        // into onPayRst's int.
        map.put("mchOrderNo", mchOrderNo);

        HttpHelper.get(TorreLiaApi.QUERY_PAY_RST, map, null, new CallbackAdapter<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                if (baseView == null) {
                    return;
                }
                baseView.onPayRst(code);
                // Loading is hidden here even though this method never shows it, so this ends
                // whatever loading state the caller started.
                baseView.hideLoading();
            }

            @Override
            public void onError(String codeName, int codeId, String errorMsg) {
                handleErrorDefault(errorMsg);
            }
        });
    }

}
