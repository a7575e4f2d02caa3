/*
 * Injectable presenter for LiveRecommendContract views that adds nothing to BasePresenter, and its
 * constructor takes no dependencies.
 */
package com.veltaza.torrelia.ui.live.presenter;

import com.veltaza.torrelia.ui.live.contract.LiveRecommendContract;
import com.veltaza.module_common.base.BasePresenter;

import javax.inject.Inject;

public class LiveRecommendPresenter extends BasePresenter<LiveRecommendContract.IView> implements LiveRecommendContract.Presenter {

    @Inject
    public LiveRecommendPresenter() {

    }
}
