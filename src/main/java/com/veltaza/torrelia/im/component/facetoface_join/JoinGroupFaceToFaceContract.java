/*
 * Pairs a join presenter, which takes a member id, the typed number and a millisecond timestamp,
 * with view callbacks for a successful join result or an error message.
 */
package com.veltaza.torrelia.im.component.facetoface_join;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface JoinGroupFaceToFaceContract {

    interface Presenter extends BasePresenter<IView> {
        void joinGroup(String memberId, String number, long date);
    }

    interface IView extends BaseView {
        void onJoinGroupSucc(String response);

        void onError(String message);
    }
}
