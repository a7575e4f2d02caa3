/*
 * Binds the dialog_recharge_way layout: a LinearLayout root holding a close image and three
 * LinearLayout entries named ali, union and wechat. inflate creates the tree and delegates to
 * bind, which resolves the four children by id and fails fast with the name of the first missing
 * one.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogRechargeWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutUnion;

  @NonNull
  public final LinearLayout layoutWechat;

  private DialogRechargeWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutAli, @NonNull LinearLayout layoutUnion,
      @NonNull LinearLayout layoutWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAli = layoutAli;
    this.layoutUnion = layoutUnion;
    this.layoutWechat = layoutWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A new view tree is built on each call and nothing is cached, so two calls yield two separate
    // trees and two bindings.
    View root = inflater.inflate(R.layout.dialog_recharge_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeWayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_close, layout_ali, layout_union, layout_wechat; the first null stops the
    // search and leaves its id in id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_union;
      LinearLayout layoutUnion = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnion == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is the view passed in, cast to LinearLayout.
      return new DialogRechargeWayBinding((LinearLayout) rootView, ivClose, layoutAli, layoutUnion,
          layoutWechat);
    }
    // Reported as a NullPointerException, so a layout lacking a required view fails at bind time
    // rather than at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
