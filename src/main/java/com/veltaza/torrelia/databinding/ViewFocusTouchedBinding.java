/*
 * Binds the view_focus_touched layout, a RelativeLayout root with one required
 * UIShapeRelativeLayout child exposed as view. Inflation goes through bind, which either returns a
 * binding or throws naming the missing id.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.torrelia.R;

public final class ViewFocusTouchedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.view and typed as the library's UIShapeRelativeLayout, so the view with that
   * id must be of that class.
   */
  @NonNull
  public final UIShapeRelativeLayout view;

  private ViewFocusTouchedBinding(@NonNull RelativeLayout rootView,
      @NonNull UIShapeRelativeLayout view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFocusTouchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFocusTouchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does this when asked.
    View root = inflater.inflate(R.layout.view_focus_touched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFocusTouchedBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that the failure path can report it; with only one lookup, any
    // failure names R.id.view.
    int id;
    missingId: {
      id = R.id.view;
      UIShapeRelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a RelativeLayout.
      return new ViewFocusTouchedBinding((RelativeLayout) rootView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
