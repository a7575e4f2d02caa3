/*
 * Sends the friend-remark update through SocialHttpMethod and maps the reply onto the view. Status
 * 0 means success; any other status or a thrown error means failure.
 */
package com.veltaza.torrelia.im.component.text_input;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;

public class UpdateUserInfoPresenter extends BaseMvpPresenter<UpdateUserInfoContract.IView>
        implements UpdateUserInfoContract.Presenter {


    @Override
    public void updateFriendRemark(String accid, String friendMemberId, String friendMarkname) {
        // The subscriber is registered with addSubscribe; the arguments after it are passed in the
        // order accid, friendMemberId, friendMarkname.
        addSubscribe(SocialHttpMethod.getInstance().updateFriendRemark(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // getMessage may return null; TextInputActivity ignores the message anyway.
                UpdateUserInfoPresenter.this.baseView.handleError(t.getMessage());
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // A null result reports nothing to the view. On status 0 the view receives the
                // remark that was sent, not one read from the reply.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        UpdateUserInfoPresenter.this.baseView.handleSuccess(friendMarkname);
                    } else {
                        UpdateUserInfoPresenter.this.baseView.handleError(httpResult.getMessage());
                    }
                }
            }
        }, accid, friendMemberId, friendMarkname));
    }

}
