/*
 * Contract for attaching a view to a presenter and releasing it.
 */
package com.veltaza.library.base;

import androidx.lifecycle.LifecycleObserver;

public interface BasePresenter<T extends BaseView> extends LifecycleObserver {

    void attachView(T view);

    void detachView();

}
