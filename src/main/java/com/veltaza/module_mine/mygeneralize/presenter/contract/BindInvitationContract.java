/*
 * Declares the presenter and view for binding an invite relation by invite code and name, plus a
 * separate check call. Creation gets start, success and error callbacks; the check returns only a
 * message.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface BindInvitationContract {
    interface Presenter extends BasePresenter<IView>{
        void getRelationCreated(String inviteCode, String name);
        void getRelationCreatedCheck();
    }

    interface IView extends BaseView{
        void getRelationCreatedStart();
        void getRelationCreatedSuccess();
        void getRelationCreatedError(String msg);
        void getRelationCreatedCheck(String msg);
    }

}
