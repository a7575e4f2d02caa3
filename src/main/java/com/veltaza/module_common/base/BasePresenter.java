package com.veltaza.module_common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Holds the attached view and the lifecycle its requests are bound to (composer). Observing that
 * lifecycle, it drops the view on ON_DESTROY, so callbacks that arrive later find mContractView
 * null.
 */
public class BasePresenter<V extends BaseView> implements LifecycleObserver {

    protected V mContractView;

    protected Lifecycle composer;

    @SuppressWarnings("unchecked")
    public BasePresenter<V> attchView(BaseView view) {
        mContractView = (V) view;
        return this;
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        composer = lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mContractView = null;
    }

    /** Shows the error as a toast, even with no view attached, and closes the view's loading dialog. */
    public void handleErrorDefault(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        if (mContractView != null) {
            mContractView.dismissLoading();
        }
    }
}
