/*
 * Pairs the face-to-face view and presenter. The presenter takes the member id, the entered code,
 * latitude and longitude, and answers through onInputNumSucc with the response and that same code,
 * or through onError with a message.
 */
package com.veltaza.torrelia.im.component.facetoface_create;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;

/**
 * 创建当面对码
 */
public interface CreateGroupFaceToFaceContract {
    interface IView extends BaseView {
        void onInputNumSucc(InputNumResponse response,String code);

        void onError(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        void createGroupInputNum(String memberId, String number, double lat, double lon);
    }
}
