/*
 * Holds typed references to the views of the activity_authorization layout and offers static
 * factories that either inflate that layout or attach to an already inflated view through the data
 * binding runtime. Every factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The view fields are set once in the constructor and are final. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtForm;

  @NonNull
  public final TextView txtFormTag;

  @NonNull
  public final TextView txtName;

  /**
   * Subclasses pass the binding component, root view and observed local field count up to
   * ViewDataBinding, then the nine views; the argument order must match the parameter order here,
   * since most share the TextView type and a swap would still compile.
   */
  protected ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageFilterView imgHead, TextView textView31, TextView textView32,
      TextView txtCancel, TextView txtComment, TextView txtForm, TextView txtFormTag,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.txtCancel = txtCancel;
    this.txtComment = txtComment;
    this.txtForm = txtForm;
    this.txtFormTag = txtFormTag;
    this.txtName = txtName;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_authorization, and the result is typed as this
    // binding.
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the inflated root comes back detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, null, false, component);
  }

  public static ActivityAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_authorization layout, since the lookup is keyed by that
    // id and the result is cast to this type.
    return (ActivityAuthorizationBinding)bind(component, view, R.layout.activity_authorization);
  }
}
