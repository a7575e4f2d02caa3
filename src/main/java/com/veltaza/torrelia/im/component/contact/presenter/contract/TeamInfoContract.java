/*
 * Declares the presenter operations on a group and the view callbacks they report to. Group and
 * member ids are strings, except formMemberId in joinGroup. The view has a general handleSuccess
 * and handleError plus dedicated callbacks for sign-out, join, transfer, retreat and remark
 * changes.
 */
package com.veltaza.torrelia.im.component.contact.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

import java.util.List;

public interface TeamInfoContract {

    interface Presenter extends BasePresenter<IView> {

        void signOut(String id, List<String> name, String fromNick);

        void reqSetTransfer(String groupId, String newCreateId, String formName);

        /**
         * formMemberId is an int, while every other id in this contract is a String.
         */
        void joinGroup(String groupId, List<String> memberIds, int formMemberId, String formId);

        void retreatGroup(String groupId, String fromId);

        void dissolutionGroup(String groupId, String fromId);

        void updateRemark(String groupId, String fromId,String remark);
    }

    interface IView extends BaseView {
        void handleSuccess();

        void onSignOutSuccess();

        void onJoinSuccess();

        /**
         * Transfer failures have their own callback, separate from the general handleError.
         */
        void handleTransferError(String msg);

        void handleSuccessTransfer();

        void handleSuccessRetreat();

        void handleSuccessNick(String remark);

        void handleError(String msg);
    }
}
