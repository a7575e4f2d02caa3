/*
 * Declares two lookups of invitation relations, one by inviter id with paging and one by member
 * name, and the view callbacks for each.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_common.ui.mvp.modle.RelationQueryNameModel;

public interface MyInvitationContact {
    interface Presenter extends BasePresenter<IView> {
        /**
         * Page and limit select one slice of the members tied to inviteId. The result arrives as a
         * MyInvitationListModel.
         */
        void getRelationQueryMemberId(String inviteId, int page, int limit);
        void getRelationQueryMemberName(String name);
    }

    interface IView extends BaseView {

        /**
         * Each lookup has its own start, success and error callbacks, so the view can follow the
         * two requests separately.
         */
        void getRelationQueryMemberIdStart();
        void getRelationQueryMemberIdSuccess(MyInvitationListModel myInvitationListModel);
        void getRelationQueryMemberIdError(String msg);

        void getRelationQueryMemberNameStart();
        void getRelationQueryMemberNameSuccess(RelationQueryNameModel relationQueryNameModel);
        void getRelationQueryMemberNameError(String msg);
    }

}
