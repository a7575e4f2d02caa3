/*
 * Binds the cancel and OK shape text views and an info text view of the dialog_hand_up layout to a
 * holder rooted at its LinearLayout. Inflation goes through the three-argument inflate, which
 * inflates detached, optionally adds the root to parent, and calls bind; bind checks the children
 * in a fixed order and reports the first missing one.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.textview.UIShapeTextView;

public final class DialogHandUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeTextView btnCancel;

  @NonNull
  public final UIShapeTextView btnOk;

  @NonNull
  public final TextView infoView;

  private DialogHandUpBinding(@NonNull LinearLayout rootView,
      @NonNull UIShapeTextView btnCancel, @NonNull UIShapeTextView btnOk,
      @NonNull TextView infoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hand_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandUpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup under way, so when btn_ok is absent the exception names btn_ok
    // even if info_view is missing too.
    missingId: {
      id = R.id.btn_cancel;
      UIShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      UIShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      return new DialogHandUpBinding((LinearLayout) rootView, btnCancel, btnOk, infoView);
    }
    // getResourceName converts the numeric id to its full resource name so the message identifies
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
