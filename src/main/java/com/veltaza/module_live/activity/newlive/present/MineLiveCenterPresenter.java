/*
 * Presenter for the user's own live center that makes two HTTP calls through HttpHelper and passes
 * the results to the attached view. queryMemberInfo sends a GET with the member id, shows loading
 * first and hides it in complete, and reports success and failure through separate view methods.
 * followAnchor posts a follow or unfollow request without a loading indicator. Each callback
 * returns early when mContractView is null, so a response that arrives after the view is gone is
 * dropped.
 */
package com.veltaza.module_live.activity.newlive.present;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.activity.newlive.contract.MineLiveCenterContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 直播房间-自己的直播中心
 */
public class MineLiveCenterPresenter extends BasePresenter<MineLiveCenterContract.View> implements MineLiveCenterContract.Presenter {

    @Inject
    public MineLiveCenterPresenter() {
    }

    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // There is no null check here, so this must be called while a view is attached; the
        // matching dismiss is in complete.
        mContractView.showLoading();
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_MEMBER_INFO, map, composer, new CallbackAdapter<MemberInfoBean>() {

            @Override
            public void onSuccess(MemberInfoBean bean) {
                if (mContractView == null) return;
                mContractView.memberInfoSuccess(bean);
            }

            @Override
            public void complete(String code, final String msg, MemberInfoBean bean) {
                if (mContractView == null) return;
                // This is the only place the loading shown above is hidden.
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int callbackType, String message) {
                if (mContractView == null) return;
                mContractView.memberInfoError(message);
            }
        });
    }


    @Override
    public void followAnchor(String memberId,int isFollow, String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // isFollow is sent as decimal text, so 1 becomes "1".
        map.put("isFollow", String.valueOf(isFollow));
        // roomId is put even when null or empty, unlike OtherLiveCenterPresenter.followMember,
        // which leaves an empty one out.
        map.put("roomId", roomId);
        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_FOLLOW, map, composer, new CallbackAdapter() {
            /**
             * 当成功时,回调
             */
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                // The view gets back the flag that was sent, not a value read from the response.
                mContractView.followOrUnFollowSuccess(isFollow);
            }

            /**
             * 错误回调
             *
             * @param code        错误码
             * @param callbackType 回调类型
             * @param errorMsg    错误信息
             */
            @Override
            public void onError(String code, int callbackType, String errorMsg) {
                if (mContractView == null) return;
                mContractView.followOrUnFollowError(errorMsg);
            }
        });
    }

}
