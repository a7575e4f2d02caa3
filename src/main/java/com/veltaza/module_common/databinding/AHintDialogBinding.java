/*
 * Binds the a_hint_dialog layout to four TextView fields under a LinearLayout root: inflate()
 * creates the views and bind() resolves each child by id. Any missing child raises an error
 * instead of leaving a null field. Its fields and ids match the a_hint_dialog2 binding, and only
 * the inflated layout resource differs.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class AHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ahdBt;

  @NonNull
  public final TextView ahdLr;

  @NonNull
  public final TextView ahdQd;

  @NonNull
  public final TextView ahdQx;

  private AHintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ahdBt,
      @NonNull TextView ahdLr, @NonNull TextView ahdQd, @NonNull TextView ahdQx) {
    this.rootView = rootView;
    this.ahdBt = ahdBt;
    this.ahdLr = ahdLr;
    this.ahdQd = ahdQd;
    this.ahdQx = ahdQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies the layout
    // params; the view is added only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.a_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHintDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the error names the first
    // absent one; e.g. a layout lacking ahd_lr and ahd_qx reports ahd_lr.
    missingId: {
      id = R.id.ahd_bt;
      TextView ahdBt = ViewBindings.findChildViewById(rootView, id);
      if (ahdBt == null) {
        break missingId;
      }

      id = R.id.ahd_lr;
      TextView ahdLr = ViewBindings.findChildViewById(rootView, id);
      if (ahdLr == null) {
        break missingId;
      }

      id = R.id.ahd_qd;
      TextView ahdQd = ViewBindings.findChildViewById(rootView, id);
      if (ahdQd == null) {
        break missingId;
      }

      id = R.id.ahd_qx;
      TextView ahdQx = ViewBindings.findChildViewById(rootView, id);
      if (ahdQx == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AHintDialogBinding((LinearLayout) rootView, ahdBt, ahdLr, ahdQd, ahdQx);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
