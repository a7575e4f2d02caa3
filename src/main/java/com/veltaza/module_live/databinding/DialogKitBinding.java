/*
 * Binds the dialog_kit layout into an object exposing a close ImageView and six LinearLayout rows
 * under a LinearLayout root. inflate inflates the layout and passes it to bind. bind searches the
 * root's descendants for all seven IDs in field order and builds the binding only when each is
 * found. The first absent ID is reported in a NullPointerException, so later IDs go unchecked in
 * that call. Fields are final and set once in the private constructor, which only bind calls.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class DialogKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdsSetting;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llChangeCamera;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llForbidden;

  @NonNull
  public final LinearLayout llShare;

  private DialogKitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAdsSetting, @NonNull LinearLayout llBeauty,
      @NonNull LinearLayout llChangeCamera, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llForbidden, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdsSetting = llAdsSetting;
    this.llBeauty = llBeauty;
    this.llChangeCamera = llChangeCamera;
    this.llFilter = llFilter;
    this.llForbidden = llForbidden;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; attaching is done with addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break skips the constructor and falls through to the throw, carrying
    // the last ID assigned. Example: if ll_beauty is missing, ivClose and llAdsSetting are found,
    // id becomes the ll_beauty ID, and the message names ll_beauty.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ads_setting;
      LinearLayout llAdsSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAdsSetting == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_change_camera;
      LinearLayout llChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCamera == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_forbidden;
      LinearLayout llForbidden = ViewBindings.findChildViewById(rootView, id);
      if (llForbidden == null) {
        break missingId;
      }

      id = R.id.ll_share;
      // If the view found under this ID is not a LinearLayout, this assignment throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      return new DialogKitBinding((LinearLayout) rootView, ivClose, llAdsSetting, llBeauty,
          llChangeCamera, llFilter, llForbidden, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
