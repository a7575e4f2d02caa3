/*
 * Declares the contract for finding a room's muted members and changing a member's role. The
 * Presenter starts each request from a parameter map. The Model sends that map together with a
 * Lifecycle and an HttpCallBack. The View receives the status, code, message and result.
 */
package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.RoomMuteBean;

import java.util.Map;

public class ForbiddenWordsSearchContract {
    public interface View extends BaseView {
        void onSearchForbiddenWordsCallback(HttpStatus status, String code, String msg, RoomMuteBean data);
        /**
         * The type string is not part of Model.setRoomMemberRole, so a presenter has to keep the
         * value from its own setRoomMemberRole call and pass it back here itself.
         */
        void onSetRoomMemberRoleCallback(HttpStatus status, String code, String msg, String type);
    }

    public interface Model {
        void searchForbiddenWords(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void setRoomMemberRole(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        void searchForbiddenWords(Map<String, String> map);
        void setRoomMemberRole(Map<String, String> map, String type);
    }
}
