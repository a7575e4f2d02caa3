/*
 * Declares a member list query for a chat room filtered by keyword, role and status, a role change
 * for one member, and a check of whether a room is muted.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.IsMuteRoomBean;
import com.veltaza.module_live.model.RoomMuteBean;

public interface MuteFrgContract {
    interface Presenter extends BasePresenter<IView> {
         void getchatRoomMute(String roomId, String keyword, int role, int status);

        void setMemberRole(String roomId, String memberId, String identityId, int enable, String name, String pic);

        void isMuteRoom(String roomId);
    }

    interface IView extends BaseView {
        /**
         * Both list success callbacks take a RoomMuteBean, and the two list failure callbacks
         * carry no message.
         */
        void getchatRoomMuteSuccess(RoomMuteBean muteRoom);
        void onChatRoomMuteListFail();
        void getChatRoomUnMuteSuccess(RoomMuteBean bean);
        void onChatRoomUnMuteListFail();
        void setMemberRoleSuccess(String res);
        void isMuteRoomSuccess(IsMuteRoomBean muteRoom);
    }
}
