/*
 * Declares the two variables of the item_complaint_result_img layout: a String called item and a
 * click listener called handlers. It also provides the static entry points that produce a binding
 * for that layout. The setters are abstract so that the implementing class can mark each change
 * dirty and schedule a rebind. The getters only read the protected fields those setters write.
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
 * Data binding of item_complaint_result_img. One picture of a violation, an appeal or its reply; tapping it opens the preview.
 */
public abstract class ItemComplaintResultImgBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected android.view.View.OnClickListener mHandlers;

  protected ItemComplaintResultImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable android.view.View.OnClickListener handlers);

  @Nullable
  public android.view.View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemComplaintResultImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so component-scoped adapters come from DataBindingUtil's
    // global setting.
    return ViewDataBinding.<ItemComplaintResultImgBinding>inflateInternal(inflater, R.layout.item_complaint_result_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintResultImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintResultImgBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_complaint_result_img.
    return (ItemComplaintResultImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_complaint_result_img);
  }
}
