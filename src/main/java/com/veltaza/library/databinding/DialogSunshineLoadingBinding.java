/*
 * Binds R.layout.dialog_sunshine_loading, whose FrameLayout root is exposed both as the root and
 * as mClickView, to a ProgressBar and a TextView found among its children. inflate builds the tree
 * and calls bind. bind fails with a NullPointerException that names the first required child it
 * cannot find.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class DialogSunshineLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mClickView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView mTvName;

  private DialogSunshineLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mClickView, @NonNull ProgressBar mProgressBar,
      @NonNull TextView mTvName) {
    // rootView and mClickView refer to the same object, so listeners set on mClickView act on the
    // whole layout returned by getRoot.
    this.rootView = rootView;
    this.mClickView = mClickView;
    this.mProgressBar = mProgressBar;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSunshineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSunshineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind then casts. parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.dialog_sunshine_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSunshineLoadingBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so a break out of missingId reports the right
    // view.
    int id;
    missingId: {
      // The root view itself serves as the click view.
      FrameLayout mClickView = (FrameLayout) rootView;

      // The cast to FrameLayout has already run before this lookup. A root of any other type
      // therefore throws ClassCastException before any missing-child check.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Only two children are required here. When both are absent, mProgressBar is reported,
      // because it is looked up first.
      return new DialogSunshineLoadingBinding((FrameLayout) rootView, mClickView, mProgressBar,
          mTvName);
    }
    // Builds a package:id/entry name from the failed id so that the NullPointerException points to
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
