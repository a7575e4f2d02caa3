/*
 * Presenter for the transition screen; it adds nothing to BasePresenter and is built by injection
 * through its no-argument constructor.
 */
package com.veltaza.module_shop.ui.red_transition;

import com.veltaza.module_common.base.BasePresenter;

import javax.inject.Inject;

public class TransitionPresenter extends BasePresenter<TransitionContract.View> implements TransitionContract.Presenter {

    @Inject
    public TransitionPresenter() {
    }
}
