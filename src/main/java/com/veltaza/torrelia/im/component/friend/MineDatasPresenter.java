/*
 * Asks the server which contacts are already registered, given a phones string and a member id. It
 * reports through the OnContactFrinedsCallBack given at construction, not through the contract's
 * view method. Status 0 yields the data with a null message, and any other status yields null data
 * with the server message. After a normal stream completion, onCompleteContactFriends follows if a
 * callback is set.
 */
package com.veltaza.torrelia.im.component.friend;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;

public class MineDatasPresenter extends BaseMvpPresenter<MineDatasContract.View> implements MineDatasContract.Presenter {

    /**
     * Stays null when the no-argument constructor is used, and then every result and completion is
     * dropped.
     */
    OnContactFrinedsCallBack onContactFrinedsCallBack;

    public MineDatasPresenter() {
    }

    public MineDatasPresenter(OnContactFrinedsCallBack onContactFrinedsCallBack) {
        this.onContactFrinedsCallBack = onContactFrinedsCallBack;
    }

    /***
     * 获取通讯录里面是否有人已经在秒印上注册
     */
    @Override
    public void getMyFriendsFromContactPhone(String phones, String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().searchMyContactFriends(new SimpleSubscriber<HttpResult<MineDatasModel>>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<MineDatasModel> httpResult) {
                super.onNext(httpResult);
                // A null result or a missing callback skips reporting entirely.
                if (httpResult != null && onContactFrinedsCallBack != null) {
                    if (httpResult.getStatus() == 0) {
                        onContactFrinedsCallBack.contactFriends(httpResult.getData(), null);
                    } else {
                        onContactFrinedsCallBack.contactFriends(null, httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs only on normal completion; a failed stream ends in onError, which this
                // subscriber does not override, so the callback then gets neither method.
                if (onContactFrinedsCallBack != null) {
                    onContactFrinedsCallBack.onCompleteContactFriends();
                }
            }
        }, phones, memberId));
    }


    ///获取通讯录里是否有好友回调
    public interface OnContactFrinedsCallBack {
        /**
         * message is null on success, and mineDatasModel is null when the status is not 0.
         */
        void contactFriends(MineDatasModel mineDatasModel, String message);

        void onCompleteContactFriends();

    }

}
