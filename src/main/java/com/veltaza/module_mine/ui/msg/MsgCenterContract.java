/*
 * MVP contract for the message home. The presenter loads the home list for a member and marks a
 * message read by id and type. The view gets start, success and error callbacks for each of these
 * requests.
 */
package com.veltaza.module_mine.ui.msg;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean;

import java.util.List;

public interface MsgCenterContract {
    interface Presenter extends BasePresenter<IView> {
        void getMsgHome(String memberId);
        void setMsgRead(String id,String type);
    }

    interface IView extends BaseView {

        void getMsgHomeStart();
        void getMsgHomeSuccess(List<MessageHomeBean> list);
        void getMsgHomeError(String msg);

        void setMsgReadStart();
        void setMsgReadSuccess();
        void setMsgReadError(String msg);

    }

}
