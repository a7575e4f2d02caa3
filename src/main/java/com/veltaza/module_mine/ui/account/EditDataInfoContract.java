/*
 * Contract for screens that only save member fields: the view passes a MemberReqeustParm to
 * updateMember and is then told of success or given the server's message.
 */
package com.veltaza.module_mine.ui.account;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;

public interface EditDataInfoContract {
    interface Presenter extends BasePresenter<IView> {
        void updateMember(MemberReqeustParm reqeustParm);
    }

    interface IView extends BaseView {

        void updateSuccess();

        void updateMessage(String msg);
    }

}
