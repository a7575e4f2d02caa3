/*
 * Base presenter that holds its view and the RxJava subscriptions it starts. attachView stores the
 * view, addSubscribe collects disposables, and detachView, also run on ON_DESTROY when the
 * presenter observes a lifecycle, hides loading, drops the view and disposes everything.
 * Subclasses must check baseView for null, since it is cleared on detach.
 */
package com.veltaza.library.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseMvpPresenter<T extends BaseView> implements BasePresenter<T>, LifecycleObserver {

    /**
     * Only stored by bindLifecycle; not read in this class.
     */
    protected Lifecycle composer;

    protected T baseView;

    private CompositeDisposable disposables;

    public void bindLifecycle(Lifecycle composer) {
        this.composer = composer;
    }

    @Override
    public void attachView(T view) {
        baseView = view;
    }

    protected void addSubscribe(Disposable disposable) {
        // Created lazily and again after unSubscribe, so subscriptions added after a detach go
        // into a fresh container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void detachView() {
        if (baseView != null) {
            baseView.hideLoading();
        }
        baseView = null;
        unSubscribe();
    }

    private void unSubscribe() {
        if (null != disposables) {
            // clear disposes every collected subscription.
            disposables.clear();
            disposables = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        detachView();
    }

    /**
     * The toast is shown even after detach; only the view update needs an attached view.
     */
    public void handleErrorDefault(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        if (baseView == null) {
            return;
        }
        baseView.hideLoading();
    }

}
