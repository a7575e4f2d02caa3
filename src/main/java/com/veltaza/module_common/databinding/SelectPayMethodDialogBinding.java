/*
 * Binds the select_pay_method_dialog layout, keeping its RelativeLayout root and four children
 * found by id: two LinearLayouts, al and wx, and two TextViews, bt and qx. The inflate overloads
 * create the layout and pass the root to bind, which searches for al, bt, qx and wx in that order.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class SelectPayMethodDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout al;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView qx;

  @NonNull
  public final LinearLayout wx;

  private SelectPayMethodDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout al,
      @NonNull TextView bt, @NonNull TextView qx, @NonNull LinearLayout wx) {
    this.rootView = rootView;
    this.al = al;
    this.bt = bt;
    this.qx = qx;
    this.wx = wx;
  }

  /**
   * Narrows the return type to RelativeLayout, matching the cast in bind, so callers can use the
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_pay_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks here to the throw. For example, with al and bt found but qx
    // absent, id holds R.id.qx and wx is never looked up.
    missingId: {
      id = R.id.al;
      LinearLayout al = ViewBindings.findChildViewById(rootView, id);
      if (al == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.qx;
      TextView qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // Reached only if all four lookups returned views; the root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new SelectPayMethodDialogBinding((RelativeLayout) rootView, al, bt, qx, wx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
