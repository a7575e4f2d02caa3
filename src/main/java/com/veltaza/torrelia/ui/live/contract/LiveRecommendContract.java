/*
 * Declares an empty IView over BaseView and an empty Presenter.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.module_common.base.BaseView;

public interface LiveRecommendContract {
    interface IView extends BaseView {
    }

    interface Presenter {

    }
}
