/*
 * Posts an add-friend request through SocialHttpMethod and routes the outcome to the view. A
 * response with status 0 calls handleSuccess with the target accid, and any other status calls
 * handleError with the server message. A transport error calls handleError with the exception
 * message. The subscription is registered through addSubscribe. The friend-list and
 * message-clearing operations have empty bodies.
 */
package com.veltaza.torrelia.im.component.friend_add;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;

public class ApplyAddFriendPresenter extends BaseMvpPresenter<ApplyAddFriendContract.IView> implements ApplyAddFriendContract.Presenter{

    @Override
    public void addFriends(String accid, final String accid1, String str, int type){
        addSubscribe(SocialHttpMethod.getInstance().addFriends(new SimpleSubscriber<HttpResult>(baseView, true) {
            public void onError(Throwable e) {
                // The base handling runs first, and then the error text is forwarded to the view.
                super.onError(e);
                ((ApplyAddFriendContract.IView) ApplyAddFriendPresenter.this.baseView).handleError(e.getMessage());
            }

            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // A null result produces no view callback.
                if (httpResult != null) {
                    // Status 0 counts as success, and the view gets back the accid1 captured in
                    // the final parameter.
                    if (httpResult.getStatus() == 0) {
                        ((ApplyAddFriendContract.IView) ApplyAddFriendPresenter.this.baseView).handleSuccess(accid1);
                    } else {
                        ((ApplyAddFriendContract.IView) ApplyAddFriendPresenter.this.baseView).handleError(httpResult.getMessage());
                    }
                }
            }
        }, accid, accid1, str, type));
    }


    /**
     * Has an empty body, so the view's friend-list callbacks are not triggered from here.
     */
    public void getNewFriendList(String memberId) {

    }

    @Override
    public void cleanAddUserMsg(String friendsAccId) {

    }


}
