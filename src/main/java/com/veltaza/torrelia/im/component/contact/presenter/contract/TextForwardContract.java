/*
 * Contract for a paged list of sent texts. The presenter refreshes or loads more for a member id,
 * and the refreshable view receives each page of ForwardEntity items with its page number, or an
 * error message.
 */
package com.veltaza.torrelia.im.component.contact.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.refresh.BaseRefreshView;
import com.veltaza.library.common.bean.ListInfoEntity;
import com.veltaza.torrelia.im.component.contact.bean.ForwardEntity;

public interface TextForwardContract {
    interface Presenter extends BasePresenter<IView> {
        void refreshForwardList(String memberId);

        void loadMoreForwardList(String memberId);
    }

    interface IView extends BaseRefreshView {
        void onForwardList(ListInfoEntity<ForwardEntity> data, int page);

        void handleError(String msg);
    }
}
