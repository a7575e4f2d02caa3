/*
 * Contract for sending one text to several recipients. The presenter takes the content, a names
 * string, a member id and the recipient count, and the view gets back either the sent content or
 * an error message.
 */
package com.veltaza.torrelia.im.component.contact.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface TextEditSendContract {
    interface Presenter extends BasePresenter<IView> {
        void sendText(String content, String names, String memberId, int peopleNum);
    }
    interface IView extends BaseView{
        void onSendSucc(String content);
        void handleError(String msg);
    }
}
