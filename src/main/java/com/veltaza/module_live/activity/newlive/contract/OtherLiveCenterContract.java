/*
 * MVP contract for viewing another member from a live room. The presenter asks for member info, a
 * follow change with a source tag, a blacklist change, and the member's first three work or video
 * images. Each request has matching success and error callbacks on the view, and onBlacklistStatus
 * delivers a blacklist status bean.
 */
package com.veltaza.module_live.activity.newlive.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;

import java.util.List;

public interface OtherLiveCenterContract {

    interface Presenter {

        void queryMemberInfo(String memberId);

        void followMember(String memberId, int followStatus, String source);

        void setFriendBlack(String memberId, String remarksName, int isBlack);

        /**
         * 直播间-查询用户前3个作品或视频图片
         * @param memberId id
         */
        void getMemberFirstThreeVodImg(String memberId);
    }


    interface View extends BaseView {

        void memberInfoSuccess(MemberInfoBean memberInfo);

        void memberInfoError(String error);

        void followOrUnFollowSuccess(int isFollowed);

        void followOrUnFollowError(String error);

        /**
         * Receives the requested blacklist flag together with the member it applied to, so the
         * view knows which member changed.
         */
        void setBlack(int isBlack, String memberId);

        void setBlackError(int isBlack, String error);

        void onBlacklistStatus(BlackListStatusBean blackListStatusBean);

        /**
         * 直播间-查询用户前3个作品或视频图片
         * @param imgList img
         */
        void getMemberFirstThreeVodImg(List<String> imgList);

        /**
         * 直播间-查询用户前3个作品或视频图片
         */
        void getMemberFirstThreeVodImgError(String error);
    }
}
