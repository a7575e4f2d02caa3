/*
 * Declares a member ranking request for one live id whose success callback also gets a current
 * page number. The presenter extends no base presenter.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.SocialLiveMemberBean;

public interface SocialLiveMemberContract {
    interface Presenter {
        void getSocialLiveMemberRanking(String liveId);
    }

    interface IView extends BaseView {
        void onSocialLiveMemberSuccess(SocialLiveMemberBean liveMember, int currPageNum);
        void onSocialLiveMemberError(String error);
    }
}
