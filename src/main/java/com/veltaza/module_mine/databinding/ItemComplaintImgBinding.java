/*
 * Describes one picture cell of an appeal's evidence: the image view, a delete button, and two
 * bindable variables, a LocalMedia item and a click listener. The library builds the concrete
 * class through inflate or bind using this layout id and the default component. The setters there
 * mark the binding dirty, and the getters here return the last values set, or null before that.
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
 * Data binding of item_complaint_img. One chosen evidence picture of an appeal, with its delete button.
 */
public abstract class ItemComplaintImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * The picked media whose path the implementation shows in ivImg.
   */
  @Bindable
  protected com.luck.picture.lib.entity.LocalMedia mItem;

  /**
   * A single listener held by the binding; the implementation attaches it to ivDelete only.
   */
  @Bindable
  protected android.view.View.OnClickListener mHandlers;

  protected ItemComplaintImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivDelete = ivDelete;
  }

  public abstract void setItem(@Nullable com.luck.picture.lib.entity.LocalMedia item);

  @Nullable
  public com.luck.picture.lib.entity.LocalMedia getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable android.view.View.OnClickListener handlers);

  @Nullable
  public android.view.View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemComplaintImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemComplaintImgBinding>inflateInternal(inflater, R.layout.item_complaint_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the cell with no parent, so its layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintImgBinding bind(@NonNull View view) {
    // The view must be this layout's root, because the returned binding is cast to this type.
    return (ItemComplaintImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_complaint_img);
  }
}
