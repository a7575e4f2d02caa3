/*
 * Base type for the popup_gift_right binding. It exposes the banner, the IndexerView, the
 * pulse-total row, the go-top and select-number layouts and three TextViews as final fields. The
 * static inflate and bind methods pass the layout id and the default binding component to the
 * ViewDataBinding machinery, which creates the concrete binding and returns it as this type.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;
import com.veltaza.library.ui.IndexerView;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.popup_gift_right.
 */
public abstract class PopupGiftRightBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final IndexerView indexerView;

  @NonNull
  public final LinearLayout llPulseTotal;

  @NonNull
  public final RelativeLayout rlGoTop;

  @NonNull
  public final RelativeLayout rlSelectNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvPulseNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
   * fields by it. The views are stored exactly as passed.
   */
  protected PopupGiftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, IndexerView indexerView, LinearLayout llPulseTotal, RelativeLayout rlGoTop, RelativeLayout rlSelectNum, TextView tvGiftNum, TextView tvPulseNum, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indexerView = indexerView;
    this.llPulseTotal = llPulseTotal;
    this.rlGoTop = rlGoTop;
    this.rlSelectNum = rlSelectNum;
    this.tvGiftNum = tvGiftNum;
    this.tvPulseNum = tvPulseNum;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopupGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when it is true, root must be non-null and
    // receives the inflated tree.
    return ViewDataBinding.<PopupGiftRightBinding>inflateInternal(inflater, R.layout.popup_gift_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupGiftRightBinding>inflateInternal(inflater, R.layout.popup_gift_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, bind works on a view tree that already exists, such as one inflated elsewhere
   * from the same layout.
   */
  public static PopupGiftRightBinding bind(@NonNull View view) {
    return (PopupGiftRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_gift_right);
  }
}
