/*
 * Binds the UIShapeLinearLayout list container of the dialog_crop layout to a holder rooted at its
 * FrameLayout. inflate creates the view without attaching, adds it to parent on request, and
 * passes it to bind, which throws naming mCropListView if that child is absent.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;

public final class DialogCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UIShapeLinearLayout mCropListView;

  private DialogCropBinding(@NonNull FrameLayout rootView,
      @NonNull UIShapeLinearLayout mCropListView) {
    this.rootView = rootView;
    this.mCropListView = mCropListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for the one-argument form, which passes attachToParent false so the
    // addView below is skipped.
    View root = inflater.inflate(R.layout.dialog_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCropListView;
      UIShapeLinearLayout mCropListView = ViewBindings.findChildViewById(rootView, id);
      if (mCropListView == null) {
        break missingId;
      }

      // The FrameLayout cast is the second requirement on rootView after the child lookup; a root
      // of another type throws a ClassCastException.
      return new DialogCropBinding((FrameLayout) rootView, mCropListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
