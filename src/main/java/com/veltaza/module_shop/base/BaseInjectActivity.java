/*
 * Base activity that wires a Dagger-injected presenter to the activity as its view and lifecycle,
 * and shows or hides one BearDialog loading fragment. inject fills presenter before
 * super.onCreate. The presenter is then attached, bound to the activity Lifecycle and added as its
 * observer. mStateEnable records whether fragment transactions are currently allowed, so an
 * existing dialog is reshown only between onStart/onResume and onSaveInstanceState/onStop.
 */
package com.veltaza.module_shop.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;
import com.veltaza.module_shop.dagger.component.DaggerBaseInjectComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity implements BaseView {

    @Inject
    protected P presenter;

    protected V mContractView;
    private WeakReference<BearDialog> dialog;
    private final String TAG = BearDialog.class.getSimpleName();

    /**
     * Each activity instance builds its own component, and subclasses implement inject to pass
     * themselves to it.
     */
    protected BaseInjectComponent component = DaggerBaseInjectComponent.builder().build();
    private boolean mStateEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and attachment come before super.onCreate, so presenter is already set while
        // the superclass onCreate runs.
        inject(component);
        if (null != presenter && this instanceof BaseView) {
            mContractView = (V) this;
            presenter
                    .attchView(this)
                    .bindLifecycle(getLifecycle());

            getLifecycle().addObserver(presenter);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showLoading() {
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) return;

        FragmentManager manager = getSupportFragmentManager();
        // The weak reference lets the dialog be collected once nothing else holds it. A cleared
        // reference is treated like no dialog, and a fresh one is made.
        if (dialog == null || dialog.get() == null) {
            BearDialog bearDialog = new BearDialog();
            dialog = new WeakReference<>(bearDialog);
            // If state is already saved, the dialog is created but not shown. A later showLoading
            // call takes the else branch and shows it once isStateEnable is true.
            if (!manager.isStateSaved()) {
                bearDialog.show(manager, TAG);
            }
            DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager());

        } else {
            // Flushing pending transactions makes isAdded reflect a show() still in the queue, so
            // the dialog is not added twice.
            manager.executePendingTransactions();
            if (!dialog.get().isAdded() && isStateEnable())
                dialog.get().show(manager, TAG);
        }
    }

    @Override
    public void dismissLoading() {
        // Any queued show() is run first so isAdded is current.
        getSupportFragmentManager().executePendingTransactions();
        if (null != dialog && null != dialog.get() && dialog.get().isAdded()) {
            dialog.get().dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogFragmentHelper.removeFragmentManager(getSupportFragmentManager());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateEnable = true;
    }

    @Override
    protected void onResume() {
        mStateEnable = true;
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        mStateEnable = false;
        super.onStop();
        // A finishing activity drops its loading dialog here, using the state-loss-tolerant
        // dismiss because state is already marked disabled.
        if (isFinishing()) {
            dismissLoading();
        }
    }

    public boolean isStateEnable() {
        return mStateEnable;
    }

    public abstract void inject(BaseInjectComponent component);
}
