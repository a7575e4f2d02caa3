/*
 * MVP contract for loading a member's coupons. The presenter's queryByMemberId requests one page
 * by member, type, page number, page size and an extra parameter. The view is told when the
 * request starts, and then receives either a list of coupon groups or an error message.
 */
package com.veltaza.module_mine.ui.coupon;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;

import java.util.List;

public interface CouponContract {
    interface IView extends BaseView {
        void queryByMemberIdStart();

        void queryByMemberIdSuccess(List<CouponGroupModel> couponModel);

        void queryByMemberIdError(String msg);


    }

    interface Presenter extends BasePresenter<IView> {
        void queryByMemberId(String memberId, String type, int pageNum, int pageSize, String parameter);
    }
}
