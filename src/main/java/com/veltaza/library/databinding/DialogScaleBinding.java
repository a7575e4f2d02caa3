/*
 * Binds R.layout.dialog_scale to a final object that holds its FrameLayout root and four required
 * children. Both inflate overloads end in bind. bind checks the children in a fixed order and, on
 * the first one it cannot find, throws a NullPointerException that names the missing id instead of
 * returning a partly filled binding.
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

public final class DialogScaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UIShapeLinearLayout mCropListView;

  @NonNull
  public final FrameLayout mLayoutCloseScale;

  @NonNull
  public final FrameLayout mLayoutOpenScale;

  @NonNull
  public final FrameLayout mLayoutResetScale;

  private DialogScaleBinding(@NonNull FrameLayout rootView,
      @NonNull UIShapeLinearLayout mCropListView, @NonNull FrameLayout mLayoutCloseScale,
      @NonNull FrameLayout mLayoutOpenScale, @NonNull FrameLayout mLayoutResetScale) {
    this.rootView = rootView;
    this.mCropListView = mCropListView;
    this.mLayoutCloseScale = mLayoutCloseScale;
    this.mLayoutOpenScale = mLayoutOpenScale;
    this.mLayoutResetScale = mLayoutResetScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point, so the call returns the layout's own root view.
    // Adding it to parent is handled separately below.
    View root = inflater.inflate(R.layout.dialog_scale, parent, false);
    // This branch calls addView on parent, so a null parent together with attachToParent true
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A break out of missingId leaves the id of the failed
    // lookup for the error message below.
    int id;
    missingId: {
      // The lookups run in the order of the fields. If both mLayoutCloseScale and
      // mLayoutResetScale are absent, only mLayoutCloseScale is reported.
      id = R.id.mCropListView;
      UIShapeLinearLayout mCropListView = ViewBindings.findChildViewById(rootView, id);
      if (mCropListView == null) {
        break missingId;
      }

      id = R.id.mLayoutCloseScale;
      FrameLayout mLayoutCloseScale = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutCloseScale == null) {
        break missingId;
      }

      id = R.id.mLayoutOpenScale;
      FrameLayout mLayoutOpenScale = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutOpenScale == null) {
        break missingId;
      }

      id = R.id.mLayoutResetScale;
      FrameLayout mLayoutResetScale = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutResetScale == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned non-null. The cast requires the
      // inflated root to be a FrameLayout.
      return new DialogScaleBinding((FrameLayout) rootView, mCropListView, mLayoutCloseScale,
          mLayoutOpenScale, mLayoutResetScale);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
