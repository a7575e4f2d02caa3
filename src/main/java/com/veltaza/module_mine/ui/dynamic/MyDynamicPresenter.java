/*
 * Loads the data behind a member's dynamic page and reports each result back to the attached view.
 * Most requests go through addSubscribe with a SimpleSubscriber. The shop and blacklist queries
 * use HttpHelper callbacks instead. Every callback that touches the view first checks baseView for
 * null, because a response can arrive after the view is gone. A status of 0 counts as success, and
 * other statuses pass the server message to the matching error method on the view.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VisitorBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的动态
 */
public class MyDynamicPresenter extends BaseMvpPresenter<MyDynamicContract.IView> implements MyDynamicContract.Presenter {



    @Override
    public void dynamicVisitRecord(String memberId) {
        // The request is wrapped in addSubscribe, and the subscriber is built around baseView.
        addSubscribe(SocialHttpMethod.getInstance().dynamicVisitRecord(new SimpleSubscriber<HttpResult<VisitorBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<VisitorBean> visitorBeanHttpResult) {
                super.onNext(visitorBeanHttpResult);
                if (baseView == null) return;
                // A null response is dropped silently, so the view gets neither a success nor an
                // error call.
                if (visitorBeanHttpResult != null) {
                    if (visitorBeanHttpResult.getStatus() == 0) {
                        baseView.dynamicVisitRecordSuccess(visitorBeanHttpResult.getData());
                    } else {
                        baseView.dynamicVisitRecordError(visitorBeanHttpResult.getMessage());
                    }
                }
            }

            // Runs before the request goes out, so the view hears about the start ahead of any
            // result or error.
            @Override
            protected void onStart() {
                super.onStart();
                if (baseView == null) return;
                baseView.dynamicVisitRecordStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView == null) return;
                // Network failures show a fixed message here. The member-info methods pass
                // e.getMessage() instead, which can be null.
                baseView.dynamicVisitRecordError("网络异常，请重试");
            }
        }, memberId));
    }

    @Override
    public void getMemberInfoById(String memberId, String searchId) {
        addSubscribe(MemberHttpMethod.getInstance().getMemberInfoById(new SimpleSubscriber<HttpResult<MemberInfo>>(baseView, false) {
            @Override
            public void onNext(HttpResult<MemberInfo> response) {
                super.onNext(response);
                if (baseView == null) return;
                if (response != null) {
                    // Status 3099 is accepted here as well as 0, and both deliver the data to
                    // memberInfoSuccess. getMemberInfoByAccId accepts only 0.
                    if (response.getStatus() == 0 || response.getStatus() == 3099) {
                        baseView.memberInfoSuccess(response.getData());
                    } else {
                        baseView.memberInfoError(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView == null) return;
                // The view receives the raw exception message, which may be null.
                baseView.memberInfoError(e.getMessage());
            }
        }, memberId, searchId));
    }

    @Override
    public void getMemberInfoByAccId(String accId, String searchAccId) {
        addSubscribe(MemberHttpMethod.getInstance().getMemberInfoByAccId(new SimpleSubscriber<HttpResult<MemberInfo>>(baseView, false) {
            @Override
            public void onNext(HttpResult<MemberInfo> response) {
                super.onNext(response);
                if (baseView == null) return;
                if (response != null) {
                    if (response.getStatus() == 0) {
                        baseView.memberInfoSuccess(response.getData());
                    } else {
                        baseView.memberInfoError(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView == null) return;
                baseView.memberInfoError(e.getMessage());
            }
        }, accId, searchAccId));
    }

    @Override
    public void dynamaicJournalVisit(String memberId, String visitMemeberId) {
        // Records a visit and does nothing with the result beyond the base subscriber's handling.
        // It is the only call here that passes true as the second constructor argument.
        addSubscribe(SocialHttpMethod.getInstance().dynamaicJournalVisit(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult s) {
                super.onNext(s);
            }
        }, memberId, visitMemeberId));
    }

    @Override
    public void queryShopList(String memberId) {
        // The member id is sent as the single key of a JSON POST body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpHelper.postJson(TorreLiaApi.QUERY_SHOP_BY_SELLER, params, new HttpCallBack<ShopInfoBean>() {
            @Override
            public void success(String code, String message, ShopInfoBean data) {
                if (baseView != null)
                    baseView.querySuccess(data);
            }

            // A failure still calls querySuccess, but with null data, so the view can tell a
            // failure only by the null.
            @Override
            public void error(String code, String message) {
                if (baseView != null)
                    baseView.querySuccess(null);
            }

            @Override
            public void complete(String code, String message, ShopInfoBean data) {

            }
        });
    }

    /**
     * Sends the member id as a GET query parameter and passes the inherited composer to
     * HttpHelper.get.
     */
    public void getBlacklistStatus(String memberId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId",memberId);
        HttpHelper.get(TorreLiaApi.GET_BLACK_LIST_STATUS,params,composer,new CallbackAdapter<BlackListStatusBean>() {
            @Override
            public void onError(String code, int status, String message) {
                if (baseView == null) {
                    return;
                }
                // Errors appear as a short toast rather than going to the view, and only while the
                // view is still attached.
                ToastUtils.showShort(message);
            }
            @Override
            public void onSuccess(BlackListStatusBean data) {
                if (baseView == null) {
                    return;
                }
                baseView.onBlacklistStatus(data);
            }
        });
    }
}
