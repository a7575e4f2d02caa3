/*
 * Sends the face-to-face join request and turns the reply into view callbacks. Status 0 passes the
 * returned string to onJoinGroupSucc. Any other status, and any stream error, goes to onError with
 * a message.
 */
package com.veltaza.torrelia.im.component.facetoface_join;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.torrelia.im.component.facetoface_create.api.MessageSetHttpMethod;

public class JoinGroupFace2FacePresenter extends BaseMvpPresenter<JoinGroupFaceToFaceContract.IView> implements JoinGroupFaceToFaceContract.Presenter {
    @Override
    public void joinGroup(String memberId, String number, long date) {
        // The subscriber returned by face2faceJoin goes to addSubscribe, so the presenter tracks
        // it with its other subscriptions.
        addSubscribe(MessageSetHttpMethod.getInstance().face2faceJoin(new SimpleSubscriber<HttpResult<String>>(baseView, true) {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                super.onNext(httpResult);
                // A null result produces no callback, so in that case the view gets neither
                // success nor error.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        JoinGroupFace2FacePresenter.this.baseView.onJoinGroupSucc(httpResult.getData());
                    } else {
                        JoinGroupFace2FacePresenter.this.baseView.onError(httpResult.getMessage());
                    }
                }
            }
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The base handling runs first, then the view gets the throwable's message, which
                // can itself be null.
                JoinGroupFace2FacePresenter.this.baseView.onError(t.getMessage());
            }
        }, memberId,number,date));
    }
}
