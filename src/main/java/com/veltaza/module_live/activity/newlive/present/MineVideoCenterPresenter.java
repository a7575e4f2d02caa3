/*
 * Presenter for the user's own video center, with the same two requests as the live-center
 * presenter. queryMemberInfo sends a GET with the member id, shows loading beforehand and hides it
 * in complete, and routes success and failure to separate view methods. followAnchor posts a
 * follow or unfollow request without loading. Each callback returns early when mContractView is
 * null, so late responses after the view has gone are ignored.
 */
package com.veltaza.module_live.activity.newlive.present;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.activity.newlive.contract.MineVideoCenterContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 自己的视频中心
 */
public class MineVideoCenterPresenter extends BasePresenter<MineVideoCenterContract.View> implements MineVideoCenterContract.Presenter {

    @Inject
    public MineVideoCenterPresenter() {
    }

    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // The view is dereferenced here without a null check, so a view must be attached when this
        // is called.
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
                // The loading shown above is hidden only here, not in onSuccess or onError.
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
        // isFollow travels as decimal text; for example 0 becomes "0".
        map.put("isFollow", String.valueOf(isFollow));
        // roomId is added even when null or empty, because no emptiness check is made here.
        map.put("roomId", roomId);
        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_FOLLOW, map, composer, new CallbackAdapter() {
            /**
             * 当成功时,回调
             */
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                // The flag echoed to the view is the one passed in, not anything parsed from the
                // response.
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
