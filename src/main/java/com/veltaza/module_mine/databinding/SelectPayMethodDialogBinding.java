/*
 * Binds select_pay_method_dialog, a RelativeLayout root with four LinearLayout and two TextView
 * children, to public final fields. inflate delegates to bind. bind looks the six ids up in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * builds the binding through the private constructor, so a returned object has every field set.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_mine.R;

public final class SelectPayMethodDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout al;

  @NonNull
  public final TextView bt;

  @NonNull
  public final LinearLayout llUnionpay;

  @NonNull
  public final TextView qx;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout wy;

  /**
   * Four parameters share the LinearLayout type and two share TextView, so only the order matches
   * arguments to fields. bind's return passes them in declaration order.
   */
  private SelectPayMethodDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout al,
      @NonNull TextView bt, @NonNull LinearLayout llUnionpay, @NonNull TextView qx,
      @NonNull LinearLayout wx, @NonNull LinearLayout wy) {
    this.rootView = rootView;
    this.al = al;
    this.bt = bt;
    this.llUnionpay = llUnionpay;
    this.qx = qx;
    this.wx = wx;
    this.wy = wy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is controlled solely by the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_pay_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayMethodDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search starts with al. If al and wy are both absent, the message names al and nothing
      // after it is looked up.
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

      // Between the TextView bt and the TextView qx, so a type mismatch on this id surfaces after
      // bt has already been resolved.
      id = R.id.ll_unionpay;
      LinearLayout llUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (llUnionpay == null) {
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

      id = R.id.wy;
      LinearLayout wy = ViewBindings.findChildViewById(rootView, id);
      if (wy == null) {
        break missingId;
      }

      // Reached with all six children non-null. The root cast requires a RelativeLayout top
      // element.
      return new SelectPayMethodDialogBinding((RelativeLayout) rootView, al, bt, llUnionpay, qx, wx,
          wy);
    }
    // Converts the breaking id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
