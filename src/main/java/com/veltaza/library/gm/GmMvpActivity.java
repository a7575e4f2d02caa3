package com.veltaza.library.gm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.veltaza.library.base.BaseAutoSizeActivity;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Activity of the Gm screens: createPresent sets mPresenter, which gets this activity as its view
 * before the subclass's onCreate continues and loses it on destroy. Requests bound with
 * bindAutoDispose end when the activity is destroyed.
 */
public abstract class GmMvpActivity<P extends GmPresenter> extends BaseAutoSizeActivity implements GmView {
    protected P mPresenter;

    protected abstract void createPresent();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresent();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
