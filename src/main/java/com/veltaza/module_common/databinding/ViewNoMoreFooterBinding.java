/*
 * Binds the view_no_more_footer layout to typed fields: the LinearLayout root, which doubles as
 * the click target, and one title text view. Callers either inflate through this class or pass an
 * existing view to bind. Either way the same single lookup runs before construction.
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

public final class ViewNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClickView;

  @NonNull
  public final TextView mTvTitle;

  private ViewNoMoreFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mClickView,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClickView = mClickView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that attaching happens only in the branch below. Only then is the parent
    // used to add the root.
    View root = inflater.inflate(R.layout.view_no_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMoreFooterBinding bind(@NonNull View rootView) {
    // No lookup is needed here because the click view is the root. Its cast fails if the layout's
    // top element is not a LinearLayout.
    LinearLayout mClickView = (LinearLayout) rootView;

    // Searches beneath the root, and a null result means the layout lacks mTvTitle.
    TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
    if (mTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewNoMoreFooterBinding((LinearLayout) rootView, mClickView, mTvTitle);
  }
}
