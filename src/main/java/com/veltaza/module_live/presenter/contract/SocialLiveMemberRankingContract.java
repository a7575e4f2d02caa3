/*
 * Same shape as the social live member contract, with one ranking request by live id, but its
 * success callback takes a SocialLiveMemberRankingBean with a current page number.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.SocialLiveMemberRankingBean;

public interface SocialLiveMemberRankingContract {
    interface Presenter {
        void getSocialLiveMemberRanking(String liveId);
    }

    interface IView extends BaseView {
        void onSocialLiveMemberRankingSuccess(SocialLiveMemberRankingBean liveMemberRanking, int currPageNum);
        void onSocialLiveMemberRankingError(String error);
    }
}
