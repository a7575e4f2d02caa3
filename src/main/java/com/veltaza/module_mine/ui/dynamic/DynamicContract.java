/*
 * Declares the view/presenter pair for one page of a member's shared dynamics: the presenter
 * fetches by member id, page number and size, and the view hears start, success or error.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MyShareBean;

public interface DynamicContract {
    interface IView extends BaseView {
        void getShareDynamicListStart();
        void getShareDynamicListSuccess(MyShareBean bean);
        void getShareDynamicListError(String message);
    }


    interface Presenter extends BasePresenter<IView> {
        void getShareDynamicList(String memberId,int pageNum, int pageSize);
    }
}
