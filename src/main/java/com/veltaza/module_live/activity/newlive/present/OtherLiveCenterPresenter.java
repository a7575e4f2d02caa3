/*
 * Presenter for another member's live center that sends HTTP requests through HttpHelper and
 * forwards parsed results to the attached view. It covers blacklist status and blacklist changes,
 * the member's first video images, the member's profile, following, and a visit counter. Loading
 * handling differs between methods: setFriendBlack, getMemberFirstThreeVodImg and queryMemberInfo
 * dismiss loading in complete, followMember dismisses it in onSuccess and onError, and
 * getBlacklistStatus and addVisitStat show none. Most callbacks return early when mContractView is
 * null; addVisitStat never touches the view and only logs.
 */
package com.veltaza.module_live.activity.newlive.present;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.activity.newlive.contract.OtherLiveCenterContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 直播房间-其他人的直播中心
 */
public class OtherLiveCenterPresenter extends BasePresenter<OtherLiveCenterContract.View> implements OtherLiveCenterContract.Presenter {

    @Inject
    public OtherLiveCenterPresenter() {
    }


    /**
     * 获取屏蔽状态
     */
    public void getBlacklistStatus(String memberId) {
        // Sends a GET with the member id and no loading indicator; a successful result reaches the
        // view only through onBlacklistStatus.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpHelper.get(TorreLiaApi.GET_BLACK_LIST_STATUS, params, composer, new CallbackAdapter<BlackListStatusBean>() {
            @Override
            public void onError(String code, int callbackType, String message) {
                if (mContractView == null) return;
                // Errors are shown as a short toast instead of being passed to the view, but still
                // only while a view is attached.
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(BlackListStatusBean bean) {
                if (mContractView == null) return;
                mContractView.onBlacklistStatus(bean);
            }
        });
    }

    @Override
    public void setFriendBlack(String accid, String friendAccid, final int type) {
        Map<String,String> map = new HashMap<>();
        map.put("accid",accid);
        map.put("friendAccid",friendAccid);
        // type is sent as decimal text and is final so both callbacks can report which operation
        // the outcome belongs to.
        map.put("type", String.valueOf(type));
        // This requires an attached view, since mContractView is used here without the null check
        // the callbacks apply.
        mContractView.showLoading();
        HttpHelper.post(TorreLiaApi.SET_FRIENDS_BLACK, map, composer, new CallbackAdapter<String>(){
            /**
             * 当成功时,回调
             */
            @Override
            public void onSuccess(String result) {
                if (mContractView == null) return;
                // The raw result string is handed over together with the requested type.
                mContractView.setBlack(type,result);
            }

            @Override
            public void complete(String code, String msg, String result) {
                if (mContractView == null) return;
                mContractView.dismissLoading();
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
                mContractView.setBlackError(type,errorMsg);
            }
        });
    }

    @Override
    public void getMemberFirstThreeVodImg(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        mContractView.showLoading();
        // The response is parsed as a list of strings and passed on unchanged; nothing here limits
        // its size or checks for null.
        HttpHelper.get(TorreLiaApi.GETMEMBERFIRSTTHREEVODIMG, map, composer, new CallbackAdapter<List<String>>() {
            /**
             * 当成功时,回调
             */
            @Override
            public void onSuccess(List<String> list) {
                if (mContractView == null) return;
                mContractView.getMemberFirstThreeVodImg(list);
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
                mContractView.getMemberFirstThreeVodImgError(errorMsg);
            }

            @Override
            public void complete(String code, String msg, List<String> list) {
                if (mContractView == null) return;
                // Loading is hidden here rather than in onSuccess or onError.
                mContractView.dismissLoading();
            }
        });
    }

    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // The view must be attached here, and the matching dismiss happens in complete.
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
    public void followMember(String memberId,final int isFollow, String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("isFollow", String.valueOf(isFollow));
        // roomId is optional: when it is null or empty the key is left out of the request
        // entirely.
        if(!TextUtils.isEmpty(roomId)) {
            map.put("roomId", roomId);
        }
        // Unlike the other loading calls, this one is dismissed in both onSuccess and onError
        // below instead of in complete.
        mContractView.showLoading();
        HttpHelper.post(TorreLiaApi.POST_LIVE_SET_FOLLOW, map, composer, new CallbackAdapter() {
            /**
             * 当成功时,回调
             */
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) return;
                // The view is told about the new state first, using the flag that was sent, and
                // then loading is hidden.
                mContractView.followOrUnFollowSuccess(isFollow);
                mContractView.dismissLoading();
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
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * 用户访问次数累加
     */
    public void addVisitStat(String memberId){
        // The member id goes under visitMemberId, not memberId as in the other requests.
        HashMap<String, String> map = new HashMap<>();
        map.put("visitMemberId", memberId);
        // A literal path is used instead of a TorreLiaApi constant, and both outcomes are only
        // logged, so this can run with no view attached.
        HttpHelper.get("member/app/member/addVisitStat", map, composer, new CallbackAdapter<Boolean>() {
            @Override
            public void onSuccess(Boolean infoBean) {
                Log.e("TAG", "onSuccess: "+infoBean );
            }

            @Override
            public void onError(String code, int callbackType, String message) {
                Log.e("TAG", "onError: "+message );
            }
        });
    }

}
