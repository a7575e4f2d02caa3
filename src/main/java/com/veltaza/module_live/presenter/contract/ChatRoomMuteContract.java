/*
 * Declares a search of a room's mute list by keyword. Unlike most contracts in this package, its
 * presenter extends no base presenter and its view uses module_common's BaseView.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.RoomMuteBean;

public interface ChatRoomMuteContract {
    interface Presenter {
        void getchatRoomMute(String roomId, String keyword);
    }

    interface IView extends BaseView {
        void onChatRoomMuteSuccess(RoomMuteBean muteRoom, int currPageNum);
        void onChatRoomMuteListFail(String error);
    }
}
