/*
 * Binds the view_nothing_footer layout, exposing its LinearLayout root as both getRoot() and
 * mClickView, along with one title text view. The inflate overloads build the views and delegate
 * to bind, where the single required child is checked.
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

public final class ViewNothingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClickView;

  @NonNull
  public final TextView mTvTitle;

  private ViewNothingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClickView, @NonNull TextView mTvTitle) {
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
  public static ViewNothingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNothingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. The explicit addView below does it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nothing_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNothingFooterBinding bind(@NonNull View rootView) {
    // Root and click target are one view, so a listener set on mClickView covers the whole footer.
    LinearLayout mClickView = (LinearLayout) rootView;

    // Only mTvTitle has to be found. If it is absent, bind throws rather than returning a partly
    // filled binding.
    TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
    if (mTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewNothingFooterBinding((LinearLayout) rootView, mClickView, mTvTitle);
  }
}
