/*
 * Base activity that hands an injected presenter its view and lifecycle, and shows one loading
 * dialog. onCreate runs the subclass's inject, then attaches the presenter before the superclass's
 * onCreate runs. showLoading and dismissLoading share a weakly held BearDialog. The lifecycle
 * callbacks keep a flag saying whether that dialog may still be reshown.
 */
package com.veltaza.module_mine.dagger.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.dagger.component.DaggerBaseInjectComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectActivity<P extends BasePresenter, V extends BaseView>
    extends BaseActivity implements BaseView {

  private final String TAG = BearDialog.class.getSimpleName();

  @Inject protected P presenter;
  protected V mContractView;
  /**
   * True from onStart or onResume until onSaveInstanceState or onStop; showLoading checks it
   * before reshowing the held dialog.
   */
  private boolean mStateEnable;
  private WeakReference<BearDialog> dialog;

  protected BaseInjectComponent component;

  public BaseInjectActivity() {
    component = DaggerBaseInjectComponent.builder().build();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The subclass's inject must set presenter here; if it stays null, all presenter wiring below
    // is skipped.
    inject(component);
    if (presenter != null && this instanceof BaseView) {
      mContractView = (V) this;
      presenter.attchView(this).bindLifecycle(getLifecycle());
      // Added while the lifecycle is still initialized, so the presenter also receives ON_CREATE.
      getLifecycle().addObserver(presenter);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void toast(String content) {}

  @Override
  public void config(Config config) {}

  public abstract void inject(BaseInjectComponent component);

  @Override
  public void showLoading() {
    if (DialogFragmentHelper.checkAllShowDialog(TAG)) {
      return;
    }
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The dialog is held weakly; once collected, a fresh one is shown unless state is saved, and
    // its manager cached with the helper.
    if (dialog == null || dialog.get() == null) {
      BearDialog bearDialog = new BearDialog();
      dialog = new WeakReference<>(bearDialog);
      if (!fragmentManager.isStateSaved()) {
        bearDialog.show(fragmentManager, TAG);
      }
      DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager());
    } else {
      // Flushes pending commits so isAdded reflects a show or dismiss that was requested but not
      // yet applied.
      fragmentManager.executePendingTransactions();
      // show commits a transaction, which throws once state is saved, hence the flag check.
      if (!dialog.get().isAdded() && isStateEnable()) {
        dialog.get().show(fragmentManager, TAG);
      }
    }
  }

  @Override
  public void dismissLoading() {
    if (dialog == null || dialog.get() == null) {
      return;
    }
    getSupportFragmentManager().executePendingTransactions();
    if (dialog.get().isAdded()) {
      // Allowing state loss lets this run from onStop when finishing, after state has been saved.
      dialog.get().dismissAllowingStateLoss();
    }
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
  protected void onSaveInstanceState(Bundle outState) {
    mStateEnable = false;
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onStop() {
    mStateEnable = false;
    super.onStop();
    // A stop that isn't finishing keeps both the cached manager and the dialog.
    if (isFinishing()) {
      DialogFragmentHelper.removeFragmentManager(getSupportFragmentManager());
      dismissLoading();
    }
  }

  public boolean isStateEnable() {
    return mStateEnable;
  }
}
