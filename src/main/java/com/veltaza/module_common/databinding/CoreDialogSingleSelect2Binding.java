/*
 * Binds the core_dialog_single_select_2 layout and gives typed access to its LinearLayout root, a
 * UIShapeLinearLayout with ID layout_content and a UIShapeTextView with ID tv_cancel. Either
 * inflate overload produces the root and hands it to bind(). bind() checks layout_content and then
 * tv_cancel before constructing the binding. If either is absent, it throws a NullPointerException
 * naming the ID that failed first.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_common.R;

public final class CoreDialogSingleSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeLinearLayout layoutContent;

  @NonNull
  public final UIShapeTextView tvCancel;

  private CoreDialogSingleSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull UIShapeLinearLayout layoutContent, @NonNull UIShapeTextView tvCancel) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogSingleSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogSingleSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and uses parent only to build LayoutParams. The addView
    // call below does the attaching, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.core_dialog_single_select_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogSingleSelect2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_content;
      UIShapeLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      UIShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This cast succeeds only when the view given to bind() is itself a LinearLayout.
      return new CoreDialogSingleSelect2Binding((LinearLayout) rootView, layoutContent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
