/*
 * Describes the add-picture cell: one background view, a Unit item variable that carries no data,
 * and a click-listener variable. inflate and bind pass the layout id and the default component to
 * the library, which returns the concrete implementation. The getters read the fields as last set,
 * null before any setter has run.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;

/**
 * Data binding of item_complaint_add_img. The add-picture cell at the end of an appeal evidence pictures.
 */
public abstract class ItemComplaintAddImgBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vBg;

  /**
   * Typed as Unit, so the only possible values are Unit itself and null; the cell has no per-item
   * content.
   */
  @Bindable
  protected kotlin.Unit mItem;

  /**
   * A plain click listener, not a handler interface, so one callback covers the whole cell.
   */
  @Bindable
  protected android.view.View.OnClickListener mHandlers;

  protected ItemComplaintAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBg = vBg;
  }

  public abstract void setItem(@Nullable kotlin.Unit item);

  @Nullable
  public kotlin.Unit getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable android.view.View.OnClickListener handlers);

  @Nullable
  public android.view.View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemComplaintAddImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemComplaintAddImgBinding>inflateInternal(inflater, R.layout.item_complaint_add_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved; the three-argument form takes a
    // container for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintAddImgBinding bind(@NonNull View view) {
    // Only the root of item_complaint_add_img may be passed, because the result is cast to this
    // type.
    return (ItemComplaintAddImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_complaint_add_img);
  }
}
