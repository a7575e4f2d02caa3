/*
 * Sends the shop screens' network requests and routes each reply to the view. Each method builds a
 * SimpleSubscriber and passes it, with its arguments, to a ShopHttpMethod or MemberHttpMethod
 * singleton call. The resulting subscription is registered through addSubscribe. A reply with
 * status 0 counts as success and hands its data to the view, while any other status passes the
 * server message to an error callback. A null reply produces no view callback at all. The pay and
 * delete calls report their outcome as an int flag, 1 for success and 0 for failure, paired with a
 * message.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.ShopHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopListBean;

import java.util.Map;

public class MyShopPresenter extends BaseMvpPresenter<MyShopContract.IView> implements MyShopContract.Presenter {

    @Override
    public void queryShopList(String memberId, int shopsExamineState, int pageNum, int pageSize, boolean isShop) throws Exception {
        // There is no onError override here, so a transport failure gets only SimpleSubscriber's
        // own handling, and the view receives neither querySuccess nor error.
        addSubscribe(
                ShopHttpMethod.getInstance().getShopList(
                        new SimpleSubscriber<HttpResult<ShopListBean>>(baseView, false) {
                            @Override
                            public void onNext(HttpResult<ShopListBean> httpResult) {
                                super.onNext(httpResult);
                                if (httpResult != null) {
                                    if (httpResult.getStatus() == 0) {
                                        baseView.querySuccess(httpResult.getData());
                                    } else {
                                        baseView.error(httpResult.getMessage());
                                    }
                                }
                            }
                        }, memberId, shopsExamineState, pageNum, pageSize, isShop)
        );
    }

    @Override
    public void activityShopsPay(final Map<String, String> shopsData) {
        addSubscribe(
                ShopHttpMethod.getInstance().activityShopsPay(new SimpleSubscriber<HttpResult<PayInfoModel>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<PayInfoModel> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult != null) {
                            if (httpResult.getStatus() == 0) {
                                // On success the flag is 1 and the message is empty, alongside the
                                // returned pay info.
                                baseView.onActivityShopsPayCallback(1, "", httpResult.getData(), shopsData.get("payWay"));
                            } else {
                                baseView.onActivityShopsPayCallback(0, httpResult.getMessage(), null, shopsData.get("payWay"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any error that reaches onError becomes flag 0 with a fixed network-error
                        // text instead of the throwable's own message.
                        baseView.onActivityShopsPayCallback(0, "网络错误，请检查网络", null, shopsData.get("payWay"));
                    }
                }, shopsData)
        );
    }

    @Override
    public void getMemberWallet(String memberId) {
        addSubscribe(
                MemberHttpMethod.getInstance().getMemberWallet(new SimpleSubscriber<HttpResult<MemberWalletBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<MemberWalletBean> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult != null) {
                            if (0 == httpResult.getStatus()) {
                                baseView.getMemberWalletSuccess(httpResult.getData());
                            } else {
                                // A non-zero status goes to errorMsg, not to the error callback
                                // that queryShopList uses.
                                baseView.errorMsg(httpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop at SimpleSubscriber's handling, so no wallet callback fires.
                        super.onError(e);
                    }
                }, memberId)
        );
    }


    @Override
    public void queryMoneyConfig(int type) {
        addSubscribe(
                ShopHttpMethod.getInstance().queryMoneyConfig(new SimpleSubscriber<HttpResult<MoneyConfigBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<MoneyConfigBean> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult != null) {
                            if (0 == httpResult.getStatus()) {
                                baseView.queryMoneyConfigSuccess(httpResult.getData());
                            } else {
                                baseView.queryMoneyConfigError(httpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // e.getMessage() can be null, so queryMoneyConfigError must cope with a
                        // null message.
                        baseView.queryMoneyConfigError(e.getMessage());
                    }
                }, type)
        );
    }

    @Override
    public void doDeleteShops(String orderSn) {
        addSubscribe(
                ShopHttpMethod.getInstance().doDeleteShops(new SimpleSubscriber<HttpResult>(baseView, false) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        super.onNext(httpResult);
                        if (httpResult != null) {
                            int status = httpResult.getStatus();
                            if (0 == status) {
                                baseView.onDoDeleteShops(1, "");
                            } else {
                                baseView.onDoDeleteShops(0, httpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As with the pay call, a failure maps to flag 0 with a fixed
                        // network-error text.
                        baseView.onDoDeleteShops(0, "网络异常，请检查网络");
                    }
                }, orderSn)
        );
    }
}
