package com.veltaza.library.gm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Fragment of the Gm screens: createPresent sets mPresenter, which gets this fragment as its view
 * in onCreate and loses it in onDestroy. Requests bound with bindAutoDispose end on destroy.
 */
public abstract class GmMvpFragment<P extends GmPresenter> extends Fragment implements GmView {
    protected P mPresenter;

    protected abstract void createPresent();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
