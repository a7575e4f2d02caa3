/*
 * Presenter for the shop-information form: each method sends one server request and passes the
 * outcome to a matching callback on baseView, the view attached through BaseMvpPresenter. Requests
 * built from the HTTP method singletons are wrapped in a SimpleSubscriber and handed to
 * addSubscribe, while checkShopsName posts through HttpHelper with a callback adapter. In every
 * handler a result counts as success only when its status is 0, and a null result triggers no view
 * callback. Every overridden subscriber hook calls its super method before it touches the view.
 */
package com.veltaza.module_mine.ui.openshop;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.ShopHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillShopInfoPresenter extends BaseMvpPresenter<FillShopInfoContract.IView> implements FillShopInfoContract.Presenter {

    @Override
    public void loadImage(String key, File file) {
        // Uploads file under key through toolOssUpload, with the literal "shop" as the last
        // argument. On status 0 the returned data string goes to loadPictureSuccess; otherwise the
        // server message goes to errorMsg.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(baseView, false) {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                super.onNext(stringHttpResult);
                // A null result is dropped without telling the view, so the caller gets neither a
                // success nor an error.
                if (stringHttpResult != null) {
                    int status = stringHttpResult.getStatus();
                    if (status == 0) {
                        baseView.loadPictureSuccess(stringHttpResult.getData());
                    } else {
                        baseView.errorMsg(stringHttpResult.getMessage());
                    }
                }
            }
        }, key, file, false, "shop"));
    }

    @Override
    public void getShopType() {
        // Fetches the list of shop types; on status 0 the list is passed to getShopTypeSuccess
        // unchecked, even if it is null or empty.
        addSubscribe(ShopHttpMethod.getInstance().getShopTypeList(new SimpleSubscriber<HttpResult<List<ShopTypeInfo>>>(baseView, true) {
            @Override
            public void onNext(HttpResult<List<ShopTypeInfo>> httpResult) {

                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        baseView.getShopTypeSuccess(httpResult.getData());
                    } else {
                        baseView.errorMsg(httpResult.getMessage());
                    }
                }

            }
        }));
    }

    /**
     * 开店
     *
     * @param memberId
     * @param identityClass
     * @param corporateName
     * @param corporatePhone
     * @param businessLicense
     * @param frontPhoto
     * @param negativePhoto
     * @param shopsName
     * @param shopsLogo
     * @param shopsDetail
     * @param principalCategoryId
     * @param email
     * @param contactName
     * @param contactPhone
     * @param shopsMoney
     */
    @Override
    public void openShop(String memberId,
                         String identityClass,
                         String corporateName,
                         String corporatePhone,
                         String businessLicense,
                         String frontPhoto,
                         String negativePhoto,
                         String shopsName,
                         String shopsLogo,
                         String shopsDetail,
                         String principalCategoryId,
                         String email,
                         String contactName,
                         String contactPhone,
                         String shopsMoney,
                         String encryptPwd,
                         String encryptType,
                         String plugRandomKey,
                         String payWay,
                         String certificateNumber,
                         String isNoMargin) {
        // Submits the full opening application through openShop2 and passes all twenty-one
        // arguments in declaration order. The start, the outcome and any transport failure are
        // each reported through an openShop* callback.
        addSubscribe(ShopHttpMethod.getInstance().openShop2(new SimpleSubscriber<HttpResult<PayInfoModel>>(baseView, true) {
            @Override
            public void onNext(HttpResult<PayInfoModel> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        PayInfoModel payInfoModel = httpResult.getData();
                        if (payInfoModel != null) {
                            // Copies the caller's payWay onto the returned payment model, so the
                            // view gets the chosen payment way together with the server's payment
                            // data. If the data is null the copy is skipped, but openShopSuccess
                            // still runs with null.
                            payInfoModel.setPayWay(payWay);
                        }
                        baseView.openShopSuccess(httpResult.getData());
                    } else {
                        baseView.openShopError(httpResult.getMessage());
                    }
                }

            }

            @Override
            protected void onStart() {
                super.onStart();
                // Runs when the subscription starts, before any result arrives.
                baseView.openShopStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Any transport failure becomes a fixed network-error message; the Throwable
                // itself is not passed to the view.
                baseView.openShopError("网络错误，请检查网络");
            }
        }, memberId, identityClass, corporateName, corporatePhone, businessLicense, frontPhoto, negativePhoto, shopsName, shopsLogo, shopsDetail, principalCategoryId, email, contactName, contactPhone, shopsMoney, encryptPwd, encryptType, plugRandomKey, payWay, certificateNumber, isNoMargin));
    }

    /**
     * 获取商家钱包
     *
     * @param memberId
     */
    @Override
    public void getMemberWallet(String memberId) {
        // Loads the merchant wallet for memberId; on status 0 the wallet bean goes to
        // getMemberWalletSuccess.
        addSubscribe(MemberHttpMethod.getInstance().getMemberWallet(new SimpleSubscriber<HttpResult<MemberWalletBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<MemberWalletBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.getMemberWalletSuccess(httpResult.getData());
                    } else {
                        baseView.errorMsg(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // On failure only the base handling runs; the view gets no wallet-specific error
                // callback.
                super.onError(t);
            }
        }, memberId));
    }

    @Override
    public void queryMoneyConfig(int moneyType) {
        // Fetches the money configuration for moneyType. A non-zero status and a transport failure
        // both end in queryMoneyConfigError.
        addSubscribe(ShopHttpMethod.getInstance().queryMoneyConfig(new SimpleSubscriber<HttpResult<MoneyConfigBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<MoneyConfigBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.queryMoneyConfigSuccess(httpResult.getData());
                    } else {
                        baseView.queryMoneyConfigError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // t.getMessage() may be null, so the view has to accept a null message here.
                baseView.queryMoneyConfigError(t.getMessage());
            }
        }, moneyType));
    }

    @Override
    public void doDeleteShops(String orderSn) {
        // Deletes by orderSn with a raw HttpResult, because only the status and message are read.
        // Start, success, server error and network error each map to their own doDeleteShops*
        // callback.
        addSubscribe(ShopHttpMethod.getInstance().doDeleteShops(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        baseView.doDeleteShopsSuccess();
                    } else {
                        baseView.doDeleteShopsError(httpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.doDeleteShopsStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.doDeleteShopsError("网络异常，请检查网络");
            }
        }, orderSn));
    }

    @Override
    public void checkIsActivity() {
        // Asks the server about an activity and reduces the answer to a flag: status 0 calls back
        // with 1 and the entity, and any other status calls back with 0 and null. A null result or
        // a transport failure produces no onCheckIsActivityCallback, because onError is not
        // overridden here.
        addSubscribe(ShopHttpMethod.getInstance().checkIsActivity(new SimpleSubscriber<HttpResult<ShopActivityEntity>>(baseView,false) {
            @Override
            public void onNext(HttpResult<ShopActivityEntity> shopActivityEntityHttpResult) {
                super.onNext(shopActivityEntityHttpResult);
                if (shopActivityEntityHttpResult != null) {
                    if (shopActivityEntityHttpResult.getStatus() == 0) {
                        baseView.onCheckIsActivityCallback(1, shopActivityEntityHttpResult.getData());
                    } else {
                        baseView.onCheckIsActivityCallback(0, null);
                    }
                }
            }
        }));
    }

    @Override
    public void updateShopInfo(String shopId, String memberId, String identityClass, String corporateName, String corporatePhone, String businessLicense, String frontPhoto, String negativePhoto, String shopsName, String shopsLogo, String shopsDetail, String principalCategoryId, String email, String contactName, String contactPhone, String shopsMoney, String payPwd, String payWay, String certificateNumber) {
        // Sends the edited data for shopId and passes the nineteen arguments in declaration order.
        // Unlike openShop, it sends payPwd instead of the encrypted password fields and gets back
        // a raw HttpResult.
        addSubscribe(ShopHttpMethod.getInstance().updateShopInfo(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        baseView.updateShopInfoSuccess();
                    } else {
                        baseView.updateShopError(httpResult.getMessage());
                    }
                }
            }

            // onStart and onError only defer to the base class, so the view gets no
            // update-specific start or network-error callback.
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }, shopId, memberId, identityClass, corporateName, corporatePhone, businessLicense, frontPhoto, negativePhoto, shopsName, shopsLogo, shopsDetail, principalCategoryId, email, contactName, contactPhone, shopsMoney, payPwd, payWay, certificateNumber));
    }


    /**
     * Posts a one-entry map, shopsName to shopName, to CHECK_SHOPS_NAME through HttpHelper rather
     * than addSubscribe. The response body is ignored: a success only calls onCheckShopsName, and
     * an error shows the server message in a short toast without calling the view.
     */
    public void checkShopsName(String shopName) {
        Map<String, String> params = new HashMap<>();
        params.put("shopsName", shopName);
        HttpHelper.post(TorreLiaApi.CHECK_SHOPS_NAME, params, null, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                // The view may be detached by the time the callback arrives, so success returns
                // early when baseView is null. The error path needs no view because it only shows
                // a toast.
                if (baseView == null) {
                    return;
                }

                baseView.onCheckShopsName();
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }


}
