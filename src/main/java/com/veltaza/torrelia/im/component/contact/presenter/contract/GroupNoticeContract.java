/*
 * Pairs a group notice presenter, which sends, lists and deletes notices using numeric ids, with a
 * view that has one success and one failure callback per operation. Each failure callback carries
 * a message.
 */
package com.veltaza.torrelia.im.component.contact.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.GroupNoticeModel;

public interface GroupNoticeContract {

    interface Presenter extends BasePresenter<IView> {

        void sendNotice(long groupId,long memberId,String content);

        void queryNotices(long groupId);

        void deleteNotice(long noticeId);

    }

    interface IView extends BaseView {
        void queryNoticesSuccess(GroupNoticeModel.ListBean list);
        void queryNoticesFail(String msg);
        void deleteNoticeSuccess();
        void deleteNoticeFail(String msg);
        void sendNoticeSuccess();
        void sendNoticeFail(String msg);
    }

}
