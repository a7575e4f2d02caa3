/*
 * Pairs the remark-update presenter, which takes the account id, friend id and new remark, with
 * the view callbacks that receive the outcome.
 */
package com.veltaza.torrelia.im.component.text_input;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface UpdateUserInfoContract {

    interface Presenter extends BasePresenter<UpdateUserInfoContract.IView> {
        /**
         * 修改好友备注
         *
         * @param accid                 账号id
         * @param friendMemberId        对方id
         * @param friendMarkname        好友备注
         */
        void updateFriendRemark(String accid, String friendMemberId, String friendMarkname);

    }

    interface IView extends BaseView {

        /**
         * handleSuccess gets the saved remark; handleError gets a message that may be null.
         */
        void handleSuccess(String remark);

        void handleError(String message);

    }

}
