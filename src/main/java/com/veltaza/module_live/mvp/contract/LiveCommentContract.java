package com.veltaza.module_live.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;
import com.veltaza.module_live.mvp.entity.LiveCommentInfoEntity;

import java.util.Map;

/**
 * Declares the contract for a paged comment list, posting a top-level comment, replying, and
 * loading the replies under a main comment. Requests that touch a main comment carry its position
 * and entity through the Presenter, because the matching Model methods take only a map. The View
 * gets these values back unchanged together with the server result.
 */
public class LiveCommentContract {
    public interface View extends BaseView {
        void onCommentsListCallback(HttpStatus status, int page, String code, String msg, LiveCommentInfoEntity data);
        void onCommentsByMemberCallback(HttpStatus status, String code, String msg, LiveCommentEntity data);
        /**
         * mainNote and mainIndex come from the note and postion arguments of
         * Presenter.replyByMember, not from the Model call.
         */
        void onReplyByMemberCallback(HttpStatus status,String code, String msg, LiveCommentEntity mainNote, int mainIndex,LiveCommentEntity data);
        /**
         * Presenter.getReplyList takes mainNote before preEntity, but this callback lists
         * preEntity before mainNote. Both have the same type, so swapping them compiles without
         * error.
         */
        void onReplyListCallback(HttpStatus status,String code, String msg, LiveCommentInfoEntity replyInfoEntity, int mainIndex, LiveCommentEntity preEntity, LiveCommentEntity mainNote);
        /**
         * Neither delete callback has a Model or Presenter method in this contract.
         */
        void onDeleteMasterComment(LiveCommentEntity commentEntity,int index);
        void onDeleteSubComment(LiveCommentEntity suCommentEntity,int index);
    }

    public interface Model {
        void getCommentsList(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void commentsByMember(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void replyByMember(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
        void getReplyList(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }

    public interface Presenter {
        void getCommentsList(int page, Map<String, String> map);
        void getReplyList(Map<String, String> map, int position, LiveCommentEntity mainNote, LiveCommentEntity preEntity);
        void commentsByMember(Map<String, String> map);
        void replyByMember(Map<String, String> map, int postion, LiveCommentEntity note);
    }
}
