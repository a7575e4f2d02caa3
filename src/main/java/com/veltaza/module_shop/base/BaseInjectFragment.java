/*
 * Base fragment that gives a Dagger-injected presenter the fragment as its view and the view's
 * lifecycle, and manages one BearDialog loading fragment in the child fragment manager. The
 * presenter is injected and attached in onCreateView. It is then bound to the view lifecycle and
 * added as its observer in onViewCreatedInternal, so it follows the view rather than the fragment.
 * mStateEnable is true between onStart/onResume and onSaveInstanceState/onStop, and it gates
 * reshowing an existing dialog.
 */
package com.veltaza.module_shop.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.veltaza.module_common.base.BaseFragment;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;
import com.veltaza.module_shop.dagger.component.DaggerBaseInjectComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectFragment<T extends BasePresenter, V extends BaseView> extends BaseFragment implements BaseView {

    @Inject
    protected T presenter;
    protected V mContractView;
    private WeakReference<BearDialog> dialog;
    private final String TAG = BearDialog.class.getSimpleName();

    protected BaseInjectComponent component = DaggerBaseInjectComponent.builder().build();
    private boolean mStateEnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inject is called on every onCreateView, including each time the view is recreated.
        inject(component);
        if (null != presenter && this instanceof BaseView) {
            mContractView = ((V) this);
            presenter.attchView(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewCreatedInternal(View view, @Nullable Bundle savedInstanceState) {
        if (null != presenter) {
            // getViewLifecycleOwner throws when no view exists, so this relies on running after
            // the view is created. Each recreated view supplies a new Lifecycle to bind.
            Lifecycle newExtendLifecycle = getViewLifecycleOwner().getLifecycle();
            presenter
                    .bindLifecycle(newExtendLifecycle);
            newExtendLifecycle.addObserver(presenter);
        }
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showLoading() {
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) return;

        // The dialog lives in the child fragment manager, and the manager cached with
        // DialogFragmentHelper is that same child manager.
        if (dialog == null || dialog.get() == null) {
            BearDialog bearDialog = new BearDialog();
            dialog = new WeakReference<>(bearDialog);
            // When the child manager has saved state, the dialog is only created. A later
            // showLoading shows it once isStateEnable is true.
            if (!getChildFragmentManager().isStateSaved()) {
                bearDialog.show(getChildFragmentManager(), TAG);
            }
            DialogFragmentHelper.cacheFragmentManager(getChildFragmentManager());
        } else {
            // Flushing pending transactions updates isAdded, so a show already queued is not
            // repeated.
            getChildFragmentManager().executePendingTransactions();
            if (!dialog.get().isAdded() && isStateEnable())
                dialog.get().show(getChildFragmentManager(), TAG);
        }
    }

    @Override
    public void dismissLoading() {
        // Any queued show() is run first so isAdded is current.
        getChildFragmentManager().executePendingTransactions();
        if (null != dialog && null != dialog.get() && dialog.get().isAdded()) {
            dialog.get().dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loading dialog whenever the view goes away. dismissAllowingStateLoss lets this
        // run even after state was saved.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogFragmentHelper.removeFragmentManager(getChildFragmentManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        mStateEnable = true;
    }

    @Override
    public void onResume() {
        mStateEnable = true;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so from this point showLoading stops reshowing an existing
        // dialog.
        mStateEnable = false;
        super.onStop();
    }

    public boolean isStateEnable() {
        return mStateEnable;
    }

    public abstract void inject(BaseInjectComponent component);
}
