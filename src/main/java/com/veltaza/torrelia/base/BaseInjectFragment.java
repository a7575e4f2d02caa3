/*
 * Gives fragments an injected presenter and one loading dialog held on the child fragment manager.
 * onCreateView injects through the component and attaches the fragment as the presenter's view.
 * onViewCreatedInternal then binds the presenter to the view lifecycle and registers it as an
 * observer there, so a recreated view repeats both steps on its new lifecycle. The dialog is
 * dismissed in onDestroyView, and the child manager is removed from the helper cache in onDestroy.
 * mStateEnable is true from onStart or onResume until onSaveInstanceState or onStop, and it
 * decides whether a held dialog may be shown again.
 */
package com.veltaza.torrelia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.dagger.component.DaggerBaseInjectComponent;
import com.veltaza.module_common.base.BaseFragment;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectFragment<P extends BasePresenter, V extends BaseView>  extends BaseFragment implements BaseView {

    /**
     * Held weakly, so every use checks get() again before touching the dialog.
     */
    private WeakReference<BearDialog> dialog;
    private final String TAG = BearDialog.class.getSimpleName();

    @Inject
    protected P presenter;

    protected V mContractView;

    protected BaseInjectComponent component = DaggerBaseInjectComponent.builder()
                .build();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs on every onCreateView, so each new view injects a presenter again before the
        // null check.
        inject(component);
        if (presenter != null && this instanceof BaseView) {
            mContractView = (V) this;
            presenter.attchView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewCreatedInternal(View view, @Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            // The view lifecycle reaches its end at onDestroyView rather than onDestroy, so the
            // presenter's binding follows the view, not the fragment.
            Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
            presenter.bindLifecycle(lifecycle);
            lifecycle.addObserver(presenter);
        }
    }

    public abstract void inject(BaseInjectComponent component);

    @Override
    public void toast(String content) {
    }

    @Override
    public void showLoading() {
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) {
            return;
        }
        // A dialog that was never made, or was collected, is recreated. It is shown only if the
        // child manager has not saved state, and the manager is cached with the helper either way.
        if (dialog == null || dialog.get() == null) {
            BearDialog bearDialog = new BearDialog();
            dialog = new WeakReference<>(bearDialog);
            if (!getChildFragmentManager().isStateSaved()) {
                bearDialog.show(getChildFragmentManager(), TAG);
            }
            DialogFragmentHelper.cacheFragmentManager(getChildFragmentManager());
        } else {
            //这里再次检测一下
            getChildFragmentManager().executePendingTransactions();
            // A dialog that is still held but not added is shown again only while mStateEnable is
            // true.
            if (!dialog.get().isAdded()) {
                //限制在生命周期内显示dialog
                if (isStateEnable()) {
                    dialog.get().show(getChildFragmentManager(), TAG);
                }
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (dialog == null || dialog.get() == null) {
            return;
        }
        // Flushing first lets isAdded reflect a show that was just committed, so an immediate
        // dismiss still takes effect.
        getChildFragmentManager().executePendingTransactions();
        if (dialog.get().isAdded()) {
            dialog.get().dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog goes away with the view even when the fragment itself stays alive, for
        // example on the back stack.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogFragmentHelper.removeFragmentManager(getChildFragmentManager());
    }

    /**
     * 状态是否可用，表示宿主是否已显示，可以安全地显示dialog 用于处理横竖屏幕切换的时候崩溃的问题
     */
    private boolean mStateEnable;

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

    /**
     * 保存activity的状态的时候，会调用这个。旋转屏幕的时候也会调用。
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // After a stop, a held dialog is not shown again until onStart or onResume sets the flag.
        mStateEnable = false;
        super.onStop();
    }

    public boolean isStateEnable() {
        return mStateEnable;
    }

}
