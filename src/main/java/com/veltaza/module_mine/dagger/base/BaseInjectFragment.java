/*
 * Fragment counterpart of the injecting base activity, using the child fragment manager and the
 * view's lifecycle. onCreateView runs the subclass's inject and attaches the presenter as its
 * view. onViewCreatedInternal then binds and registers the presenter on the view lifecycle. The
 * loading dialog is held weakly and shown or dismissed with the same steps as in the activity, and
 * the manager cached with DialogFragmentHelper is removed in onDestroy.
 */
package com.veltaza.module_mine.dagger.base;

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

public abstract class BaseInjectFragment<P extends BasePresenter, V extends BaseView>
    extends BaseFragment implements BaseView {

  private final String TAG = BearDialog.class.getSimpleName();

  @Inject protected P presenter;
  protected V mContractView;
  private boolean mStateEnable;
  private WeakReference<BearDialog> dialog;

  protected BaseInjectComponent component;

  public BaseInjectFragment() {
    component = DaggerBaseInjectComponent.builder().build();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs on every onCreateView, so a recreated view has the presenter assigned and attached
    // again.
    inject(component);
    if (presenter != null && this instanceof BaseView) {
      mContractView = (V) this;
      presenter.attchView(this);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void onViewCreatedInternal(View view, Bundle savedInstanceState) {
    if (presenter != null) {
      // The view lifecycle owner exists only once a view has been created, so binding waits for
      // this hook rather than happening in onCreateView.
      Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
      presenter.bindLifecycle(lifecycle);
      lifecycle.addObserver(presenter);
    }
  }

  @Override
  public void toast(String content) {}

  public abstract void inject(BaseInjectComponent component);

  @Override
  public void showLoading() {
    if (DialogFragmentHelper.checkAllShowDialog(TAG)) {
      return;
    }
    if (dialog == null || dialog.get() == null) {
      BearDialog bearDialog = new BearDialog();
      dialog = new WeakReference<>(bearDialog);
      // When state is already saved, the dialog is only created and remembered, not shown; a later
      // call reshows it once the flag allows.
      if (!getChildFragmentManager().isStateSaved()) {
        bearDialog.show(getChildFragmentManager(), TAG);
      }
      DialogFragmentHelper.cacheFragmentManager(getChildFragmentManager());
    } else {
      getChildFragmentManager().executePendingTransactions();
      if (!dialog.get().isAdded() && isStateEnable()) {
        dialog.get().show(getChildFragmentManager(), TAG);
      }
    }
  }

  @Override
  public void dismissLoading() {
    if (dialog == null || dialog.get() == null) {
      return;
    }
    getChildFragmentManager().executePendingTransactions();
    if (dialog.get().isAdded()) {
      dialog.get().dismissAllowingStateLoss();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dismissed with every view teardown, while the helper keeps the manager until onDestroy.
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
    // Cleared before the superclass saves state, so no reshow is attempted from this point on.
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
