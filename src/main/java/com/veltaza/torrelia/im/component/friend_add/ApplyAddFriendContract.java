/*
 * Pairs the add-friend screen's callbacks with the presenter operations that drive them.
 */
package com.veltaza.torrelia.im.component.friend_add;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.module.NewAddUserBean;

import java.util.List;

public interface ApplyAddFriendContract {

    interface IView extends BaseView {
        /**
         * Receives the target accid that was passed to addFriends.
         */
        void handleSuccess(String conversationId);
        void handleError(String msg);
        void onNewFriendList(List<NewAddUserBean> paths);
        void onNewFriendListError(String message);
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * The activity passes its own accid first, then the target accid, the message and a type
         * code.
         */
        void addFriends( String accid, String accid1, String str, int type);
        void getNewFriendList(String accid);

        void cleanAddUserMsg(String friendsAccId);
    }

}
