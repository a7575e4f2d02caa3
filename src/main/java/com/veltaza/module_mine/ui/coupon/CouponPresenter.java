/*
 * Runs the member coupon query through GoodsHttpMethod and turns its result into calls on the
 * coupon view. The subscription is passed to addSubscribe, and its callbacks map each outcome to a
 * view method: the request start, a status-0 success with its data, a non-zero status with the
 * server's message, and a transport error with a fixed retry message.
 */
package com.veltaza.module_mine.ui.coupon;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.GoodsHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;

import java.util.List;

public class CouponPresenter extends BaseMvpPresenter<CouponContract.IView> implements CouponContract.Presenter  {

    @Override
    public void queryByMemberId(String memberId, String activityCouponsStatus, int pageNum, int pageSize, String orderBy) {
        addSubscribe(GoodsHttpMethod.getInstance().queryByMemberId(
                    new SimpleSubscriber<HttpResult<List<CouponGroupModel>>>(baseView,false) {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            baseView.queryByMemberIdStart();
                        }
                        @Override
                        public void onError(Throwable t) {
                            // Any throwable reaches the view as the same fixed message, not the
                            // exception's own text.
                            super.onError(t);
                            baseView.queryByMemberIdError("网络异常，请重试");
                        }
                        @Override
                        public void onNext(HttpResult<List<CouponGroupModel>> httpResult) {
                            super.onNext(httpResult);
                            // A null result makes no view callback at all.
                            if(httpResult!=null) {
                                // A status of 0 counts as success, and its data may still be null,
                                // which the view handles as an empty page.
                                if (httpResult.getStatus() == 0) {
                                    baseView.queryByMemberIdSuccess(httpResult.getData());
                                } else {
                                    baseView.queryByMemberIdError(httpResult.getMessage());
                                }
                            }
                        }
                    }
                    ,memberId,activityCouponsStatus,pageNum,pageSize,orderBy)
        );
    }
}
