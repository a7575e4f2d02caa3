/*
 * Declares a classification list query that takes no parameters. Its success callback receives a
 * list of LiveClassifyBean entries, and its error callback receives a message.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.List;

public interface SubLiveFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryClassificationList();
    }

    interface IView extends BaseView {
        void classifiListSuccess(List<LiveClassifyBean> classifies);
        void classifiListError(String err);
    }
}
