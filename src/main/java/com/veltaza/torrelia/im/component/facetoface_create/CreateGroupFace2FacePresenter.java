/*
 * Submits the face-to-face group code with the member's coordinates and routes the server's answer
 * to the view.
 */
package com.veltaza.torrelia.im.component.facetoface_create;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.torrelia.im.component.facetoface_create.api.MessageSetHttpMethod;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;

/**
 * 创建当面对码
 */
public class CreateGroupFace2FacePresenter extends BaseMvpPresenter<CreateGroupFaceToFaceContract.IView> implements CreateGroupFaceToFaceContract.Presenter {


    @Override
    public void createGroupInputNum(String memberId, String number, double lat, double lon) {
        // The subscription goes through addSubscribe. The trailing arguments go to
        // face2faceInputNum in the order this method received them.
        addSubscribe(MessageSetHttpMethod.getInstance().face2faceInputNum(new SimpleSubscriber<HttpResult<InputNumResponse>>(baseView, true) {
            @Override
            public void onNext(HttpResult<InputNumResponse> httpResult) {
                super.onNext(httpResult);
                // A null result is dropped without notice. Status 0 passes the data and the
                // entered code to onInputNumSucc, while any other status shows the server message.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.onInputNumSucc(httpResult.getData(), number);
                    } else {
                        baseView.onError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base subscriber handles the failure first, then the throwable's message,
                // which may be null, goes to the view.
                super.onError(t);
                baseView.onError(t.getMessage());
            }
        }, memberId, number, lat, lon));
    }
}
