/*
 * Contract for finding which phone contacts are registered: the presenter takes a phones string
 * and a member id, and the view can receive a model or a message.
 */
package com.veltaza.torrelia.im.component.friend;

import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;

public interface MineDatasContract {


    interface View extends BaseView {
        void onMyContactsFriendsResult(MineDatasModel data, String message);
    }
    interface Presenter {
        void getMyFriendsFromContactPhone(String phones, String memberId);
    }


}
