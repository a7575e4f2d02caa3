/*
 * Gives activities an injected presenter and one shared loading dialog. onCreate first lets the
 * subclass inject through the component. If a presenter arrived, it then attaches the activity as
 * its view, binds the presenter to the activity lifecycle and registers it as an observer, all
 * before super.onCreate. showLoading and dismissLoading go through a weak reference to the dialog
 * and the helper's fragment manager cache. mStateEnable is true from onStart or onResume until
 * onSaveInstanceState or onStop, and it decides whether a held dialog may be shown again.
 */
package com.veltaza.torrelia.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.dagger.component.DaggerBaseInjectComponent;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity implements BaseView {

    /**
     * Held weakly, so every use checks get() again, and a collected dialog is treated as never
     * made.
     */
    private WeakReference<BearDialog> dialog;
    /**
     * This tag is used both to show the dialog and to ask the helper whether one is already
     * showing.
     */
    private final String TAG = BearDialog.class.getSimpleName();

    @Inject
    protected P presenter;

    protected V mContractView;

    protected BaseInjectComponent component = DaggerBaseInjectComponent.builder()
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before the presenter check, because the presenter field is filled only
        // through the subclass's inject call.
        inject(component);
        if (presenter != null && this instanceof BaseView) {
            mContractView = (V) this;
            presenter.attchView(this).bindLifecycle(getLifecycle());
            //生命周期监听
            getLifecycle().addObserver(presenter);
        }
        super.onCreate(savedInstanceState);
    }

    public abstract void inject(BaseInjectComponent component);

    @Override
    public void toast(String content) {
    }

    @Override
    public void showLoading() {
        // When the helper's check for this tag returns true, showLoading does nothing more.
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The reference is weak, so a dialog that was never made or was collected is recreated and
        // shown unless state is saved. Its fragment manager is cached with the helper.
        if (dialog == null || dialog.get() == null) {
            BearDialog bearDialog = new BearDialog();
            dialog = new WeakReference<>(bearDialog);
            if (!fragmentManager.isStateSaved()) {
                bearDialog.show(fragmentManager, TAG);
            }
            DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager());
        } else {
            //这里再次检测一下
            fragmentManager.executePendingTransactions();
            // A dialog that is still held but no longer added is shown again only while
            // mStateEnable is true.
            if (!dialog.get().isAdded()) {
                //限制在生命周期内显示dialog
                if (isStateEnable()) {
                    dialog.get().show(fragmentManager, TAG);
                }
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (dialog == null || dialog.get() == null) {
            return;
        }
        // Flushing pending transactions first lets isAdded see a show that was just committed, so
        // a dismissLoading right after showLoading still dismisses the dialog.
        getSupportFragmentManager().executePendingTransactions();
        if (dialog.get().isAdded()) {
            // Allowing state loss lets the dismiss go through even after the activity has saved
            // its state.
            dialog.get().dismissAllowingStateLoss();
        }
    }

    /**
     * 状态是否可用，表示宿主是否已显示，可以安全地显示dialog 用于处理横竖屏幕切换的时候崩溃的问题
     */
    private boolean mStateEnable;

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

    /**
     * 保存activity的状态的时候，会调用这个。旋转屏幕的时候也会调用。
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Cleared before super saves state, so from this point on showLoading will not show the
        // held dialog again.
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        mStateEnable = false;
        super.onStop();
        // Only a finishing activity dismisses the dialog and drops its fragment manager from the
        // helper cache; a plain stop leaves both in place.
        if (isFinishing()) {
            dismissLoading();
            DialogFragmentHelper.removeFragmentManager(getSupportFragmentManager());
        }
    }

    public boolean isStateEnable() {
        return mStateEnable;
    }
}
