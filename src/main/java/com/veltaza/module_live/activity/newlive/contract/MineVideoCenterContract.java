/*
 * Same MVP shape as MineLiveCenterContract: the presenter queries member info and changes follow
 * status, and the view gets a success or error callback for each of the two requests.
 */
package com.veltaza.module_live.activity.newlive.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;

public interface MineVideoCenterContract {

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
