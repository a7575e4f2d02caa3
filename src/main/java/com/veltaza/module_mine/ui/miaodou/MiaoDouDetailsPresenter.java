/*
 * Loads the data for the MiaoDou detail screen: a paged detail list for a member and month, the
 * month's totals from totalPeas and totalIntegral, and a second paged detail list. Each public
 * method builds a SimpleSubscriber bound to baseView. It passes that subscriber with the request
 * arguments to the matching MemberHttpMethod call and registers the returned subscription through
 * addSubscribe. Every request drives the view in the same order. First the view gets a ...Start
 * callback when the subscriber starts. If status is 0, ...Success receives the response data. Any
 * other status sends the server message to ...Error, and a thrown request sends a fixed
 * network-error text to ...Error.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MiaoDouZcSrModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;

public class MiaoDouDetailsPresenter extends BaseMvpPresenter<MiaoDouDetailsContract.IView> implements MiaoDouDetailsContract.Presenter {
    @Override
    public void getMiaodouDetaile(String memberId, String yearMonth, int pageNum, int pageSize, long lastPeasDetailId) {
        addSubscribe(MemberHttpMethod.getInstance().mineMiaoDou(new SimpleSubscriber<HttpResult<MiaodouDetaileRusult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getMiaodouDetaileStart();
            }

            @Override
            public void onNext(HttpResult<MiaodouDetaileRusult> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                // A null result triggers no view callback at all, so the view stays in whatever
                // state its Start callback left it.
                if (hotNewsResultHttpResult != null) {
                    // Status 0 is the only success code. Status 0 hands getData() to the success
                    // callback even when it is null, while a status such as 1 or -1 sends
                    // getMessage() to the error callback.
                    switch (hotNewsResultHttpResult.getStatus()) {
                        case 0:
                            baseView.getMiaodouDetaileSuccess(hotNewsResultHttpResult.getData());
                            break;
                        default:
                            baseView.getMiaodouDetaileError(hotNewsResultHttpResult.getMessage());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Request or parsing failures never reach onNext, and the view gets this fixed
                // network-error text instead of the throwable's message.
                baseView.getMiaodouDetaileError("网络异常，请重试");
            }
        }, memberId, yearMonth, pageNum, pageSize, lastPeasDetailId));
    }

    @Override
    public void totalPeas(String memberId, String yearMonth) {
        addSubscribe(MemberHttpMethod.getInstance().totalPeas(new SimpleSubscriber<HttpResult<MiaoDouZcSrModel>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.totalPeasStart();
            }

            @Override
            public void onNext(HttpResult<MiaoDouZcSrModel> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    switch (hotNewsResultHttpResult.getStatus()) {
                        case 0:
                            baseView.totalPeasSuccess(hotNewsResultHttpResult.getData());
                            break;
                        default:
                            baseView.totalPeasError(hotNewsResultHttpResult.getMessage());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.totalPeasError("网络异常，请重试");
            }
        }, memberId, yearMonth));
    }

    @Override
    public void totalIntegral(String memberId, String yearMonth) {
        addSubscribe(MemberHttpMethod.getInstance().totalIntegral(new SimpleSubscriber<HttpResult<MiaoDouZcSrModel>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.totalIntegralStart();
            }

            @Override
            public void onNext(HttpResult<MiaoDouZcSrModel> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    switch (hotNewsResultHttpResult.getStatus()) {
                        case 0:
                            baseView.totalIntegralSuccess(hotNewsResultHttpResult.getData());
                            break;
                        default:
                            baseView.totalIntegralError(hotNewsResultHttpResult.getMessage());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.totalIntegralError("网络异常，请重试");
            }
        }, memberId, yearMonth));
    }

    @Override
    public void getIntegeralDetaile2(String memberId, String yearMonth, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getIntegeralDetaile2(new SimpleSubscriber<HttpResult<MiaodouDetaileRusult>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getIntegeralDetaile2Start();
            }

            @Override
            public void onNext(HttpResult<MiaodouDetaileRusult> hotNewsResultHttpResult) {
                super.onNext(hotNewsResultHttpResult);
                if (hotNewsResultHttpResult != null) {
                    switch (hotNewsResultHttpResult.getStatus()) {
                        case 0:
                            baseView.getIntegeralDetaile2Success(hotNewsResultHttpResult.getData());
                            break;
                        default:
                            baseView.getIntegeralDetaile2Error(hotNewsResultHttpResult.getMessage());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getIntegeralDetaile2Error("网络异常，请重试");
            }
        }, memberId, yearMonth, pageNum, pageSize));
    }
}
