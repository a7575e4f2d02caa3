/*
 * Base data binding for activity_wallet_cash_detail, exposing a title view, a refresh layout with
 * its RecyclerView and an empty-state text, plus the vm variable whose setter the subclass
 * supplies. Every inflate overload funnels into inflateInternal with this layout and a component,
 * which defaults to DataBindingUtil's default component; bind does the same for a view that is
 * already inflated. The concrete object returned comes from the data binding runtime for this
 * layout id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.CashDetailViewModel;

/** Data binding of activity_wallet_cash_detail: title, refreshable list, empty text and the vm variable. */
public abstract class ActivityWalletCashDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written by the subclass's setVm and returned by getVm, so it is null until setVm is called.
   */
  @Bindable
  protected CashDetailViewModel mVm;

  protected ActivityWalletCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvDetail, TitleView titleView, TextView tvNoData) {
    // _localFieldCount is the number of observable fields tracked; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.titleView = titleView;
    this.tvNoData = tvNoData;
  }

  public abstract void setVm(@Nullable CashDetailViewModel vm);

  @Nullable
  public CashDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWalletCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true, and returns the
    // binding mapped for that layout.
    return ViewDataBinding.<ActivityWalletCashDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_cash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletCashDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_cash_detail, null, false, component);
  }

  public static ActivityWalletCashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletCashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletCashDetailBinding)bind(component, view, R.layout.activity_wallet_cash_detail);
  }
}
