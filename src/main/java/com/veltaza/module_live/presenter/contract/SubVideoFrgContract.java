/*
 * Video counterpart of the live classification contract: the same query with no parameters,
 * delivering a list of VideoClassifyBean entries or an error message.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.VideoClassifyBean;

import java.util.List;

public interface SubVideoFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryClassificationList();
    }

    interface IView extends BaseView {
        void classifiListSuccess(List<VideoClassifyBean> classifies);
        void classifiListError(String err);
    }
}
