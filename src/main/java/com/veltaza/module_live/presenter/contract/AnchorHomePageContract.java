/*
 * Declares how an anchor's home page loads that member's profile and follows or unfollows them,
 * with a success and an error callback for each request.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;

public interface AnchorHomePageContract {
    interface Presenter extends BasePresenter<IView> {
        void queryMemberInfo(String anchorId);
        void followAnchor(String anchorId, int type, String memberId);
    }

    interface IView extends BaseView {
        void memberInfoSuccess(MemberInfoBean bean);
        void memberInfoError(String err);
        /**
         * Receives the type value from followAnchor rather than the anchor id.
         */
        void followOrUnFollowSuccess(int type);
        void followOrUnFollowError(String err);
    }
}
