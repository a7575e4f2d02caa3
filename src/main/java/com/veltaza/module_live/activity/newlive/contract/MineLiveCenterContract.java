/*
 * MVP contract: the presenter loads a member's info and follows or unfollows them for a live id,
 * and the view gets a success or error callback for each request.
 */
package com.veltaza.module_live.activity.newlive.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;

public interface MineLiveCenterContract {

    interface Presenter {

        void queryMemberInfo(String memberId);

        void followAnchor(String memberId, int followStatus, String liveId);

    }


    interface View extends BaseView {

        void memberInfoSuccess(MemberInfoBean memberInfo);

        void memberInfoError(String error);

        void followOrUnFollowSuccess(int followStatus);

        void followOrUnFollowError(String error);
    }
}
