/*
 * Base for fragments that get a presenter injected and show a loading dialog. onCreateView first
 * runs inject(component) and attaches this fragment to the presenter, then lets the base create
 * the view. onViewCreatedInternal binds the presenter to the view lifecycle and registers it as an
 * observer. showLoading and dismissLoading work on one BearDialog held weakly and shown in the
 * child fragment manager. mStateEnable is set in onStart and onResume and cleared in
 * onSaveInstanceState and onStop, and it keeps a reused dialog from being shown after state is
 * saved.
 */
package com.veltaza.module_live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.veltaza.module_common.base.BaseFragment;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.dagger.component.DaggerBaseInjectComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectFragment<P extends BasePresenter, V extends BaseView> extends BaseFragment implements BaseView {

    private final String TAG = BearDialog.class.getSimpleName();

    @Inject
    protected P presenter;

    protected BaseInjectComponent component;

    protected V mContractView;

    /** The root of this fragment's layout, set when the view is created. */
    protected View view;

    private boolean mStateEnable;

    private WeakReference<BearDialog> dialog;


    public BaseInjectFragment() {
        super();
        // Built in the constructor so the component exists before onCreateView calls inject.
        component = DaggerBaseInjectComponent.builder().build();
    }

    public abstract void inject(BaseInjectComponent baseActivityComponent);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inject(component);
        // mvp注入
        if (presenter != null && this instanceof BaseView) {
            mContractView = (V) this;
            // todo viewLifecycle绑定在onViewCreateInternal中
            presenter.attchView(this);
        }
        view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void onViewCreatedInternal(View view, Bundle savedInstanceState) {
        if (presenter != null) {
            // Uses the view lifecycle, not the fragment's, so the presenter's binding and
            // observation follow each created view; getViewLifecycleOwner throws if no view
            // exists.
            Lifecycle fragmentLifecycle = getViewLifecycleOwner().getLifecycle();
            presenter.bindLifecycle(fragmentLifecycle);
            // todo lifecycle注册观察者, 在onViewCreateInternal中修改presenter 和 fragment 绑定整个ViewLifecycle
            fragmentLifecycle.addObserver(presenter);
        }
    }


    @Override
    public void toast(String content) {

    }


    @Override
    public void showLoading() {
        // todo 检查当前dialog显示队列是否为空
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) return;

        if (dialog != null && dialog.get() != null) {
            // Runs any queued show first so isAdded is current: with two quick calls, the dialog
            // is shown once instead of being added twice.
            getChildFragmentManager().executePendingTransactions();
            // todo 状态正常
            if (!dialog.get().isAdded() && isStateEnable()) {
                dialog.get().show(getChildFragmentManager(), TAG);
            }
        } else {
            // The dialog is created and kept even when state is saved and it is not shown, so a
            // later call with the state flag set can show it.
            BearDialog bearDialog = new BearDialog();
            dialog = new WeakReference<>(bearDialog);
            if (!getChildFragmentManager().isStateSaved()) {
                bearDialog.show(getChildFragmentManager(), TAG);
            }
            // Registered on every new dialog; onDestroy removes it again.
            DialogFragmentHelper.cacheFragmentManager(getChildFragmentManager());
        }
    }

    @Override
    public void dismissLoading() {
        // Any queued show() is run first so isAdded is current.
        getChildFragmentManager().executePendingTransactions();
        if (dialog != null && dialog.get() != null && dialog.get().isAdded()) {
            dialog.get().dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any shown dialog once the view is gone.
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
    public void onSaveInstanceState(Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        mStateEnable = false;
        super.onStop();
    }


    public boolean isStateEnable() {
        return mStateEnable;
    }
}
