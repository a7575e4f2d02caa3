/*
 * Declares a paged live-log query that takes only a page number and size, with no room or member
 * id, plus callbacks for the bean or an error message.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.MyLiveLogBean;

public interface MyLiveLogFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryMyLiveLog(int pageNum, int pageSize);
    }

    interface IView extends BaseView {
        void myLiveLogSuccess(MyLiveLogBean bean);
        void myLiveLogError(String err);
    }
}
