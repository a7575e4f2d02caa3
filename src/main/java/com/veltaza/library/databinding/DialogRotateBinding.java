/*
 * Turns the dialog_rotate layout into an object with typed fields. inflate builds the view tree
 * from R.layout.dialog_rotate and passes it to bind. bind looks up four required children by id
 * and keeps them, along with the FrameLayout root, in final fields. If any child is missing,
 * binding stops with a NullPointerException that names that id, so every binding that is returned
 * has all of its fields set.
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

public final class DialogRotateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UIShapeLinearLayout mCropListView;

  @NonNull
  public final FrameLayout mLayoutCloseRotate;

  @NonNull
  public final FrameLayout mLayoutOpenRotate;

  @NonNull
  public final FrameLayout mLayoutResetRotate;

  private DialogRotateBinding(@NonNull FrameLayout rootView,
      @NonNull UIShapeLinearLayout mCropListView, @NonNull FrameLayout mLayoutCloseRotate,
      @NonNull FrameLayout mLayoutOpenRotate, @NonNull FrameLayout mLayoutResetRotate) {
    this.rootView = rootView;
    this.mCropListView = mCropListView;
    this.mLayoutCloseRotate = mLayoutCloseRotate;
    this.mLayoutOpenRotate = mLayoutOpenRotate;
    this.mLayoutResetRotate = mLayoutResetRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can take layout params from it
    // without adding the view. bind therefore always receives the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_rotate, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRotateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.mCropListView;
      UIShapeLinearLayout mCropListView = ViewBindings.findChildViewById(rootView, id);
      if (mCropListView == null) {
        break missingId;
      }

      id = R.id.mLayoutCloseRotate;
      FrameLayout mLayoutCloseRotate = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutCloseRotate == null) {
        break missingId;
      }

      id = R.id.mLayoutOpenRotate;
      FrameLayout mLayoutOpenRotate = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutOpenRotate == null) {
        break missingId;
      }

      id = R.id.mLayoutResetRotate;
      FrameLayout mLayoutResetRotate = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutResetRotate == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout. Otherwise this cast throws
      // ClassCastException, but only after all four lookups have succeeded.
      return new DialogRotateBinding((FrameLayout) rootView, mCropListView, mLayoutCloseRotate,
          mLayoutOpenRotate, mLayoutResetRotate);
    }
    // For example, if mLayoutOpenRotate is absent, id was last set to R.id.mLayoutOpenRotate, and
    // the message ends with that resource's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
