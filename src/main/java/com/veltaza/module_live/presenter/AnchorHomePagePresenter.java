/*
 * Loads an anchor's member info and follows or unfollows that anchor through the LiveHttpMethod
 * singleton. Both calls build a map of request fields, register a SimpleSubscriber with
 * addSubscribe and hide loading in onNext. Status 0 counts as success; any other status becomes an
 * error carrying the server message.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.presenter.contract.AnchorHomePageContract;

import java.util.HashMap;

public class AnchorHomePagePresenter extends BaseMvpPresenter<AnchorHomePageContract.IView> implements AnchorHomePageContract.Presenter {
    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);

        // Only queryMemberInfo shows loading before its request; followAnchor hides loading in
        // onNext without showing it first.
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance()
                                   .queryMember(new SimpleSubscriber<HttpResult<MemberInfoBean>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<MemberInfoBean> httpResult) {
                                super.onNext(httpResult);
                                baseView.hideLoading();
                                // When httpResult is null, neither memberInfoSuccess nor
                                // memberInfoError is called.
                                if (httpResult != null) {
                                    if (httpResult.getStatus() == 0) {
                                        baseView.memberInfoSuccess(httpResult.getData());
                                    } else {
                                        baseView.memberInfoError(httpResult.getMessage());
                                    }
                                }
                            }
                        }, map));
    }

    @Override
    public void followAnchor(String memberId, int isFollow,String roomId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        // isFollow is sent as given; this class does not check its value.
        map.put("isFollow", isFollow);
        map.put("roomId",roomId);
        addSubscribe(LiveHttpMethod.getInstance()
                                   .followOrUnFollow(new SimpleSubscriber<HttpResult>(baseView, true) {
                                       @Override
                                       public void onNext(HttpResult httpResult) {
                                           super.onNext(httpResult);
                                           baseView.hideLoading();
                                           if (httpResult != null) {
                                               if (httpResult.getStatus() == 0) {
                                                   // Success echoes the isFollow value that was sent,
                                                   // so the view learns the new state from the request
                                                   // and not from the response body.
                                                   baseView.followOrUnFollowSuccess(isFollow);
                                               } else {
                                                   baseView.followOrUnFollowError(httpResult.getMessage());
                                               }
                                           }
                                       }
                                   }, map));
    }
}
