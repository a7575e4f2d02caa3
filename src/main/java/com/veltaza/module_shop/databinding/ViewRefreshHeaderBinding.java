/*
 * Binds the view_refresh_header tree to typed fields: a RelativeLayout root with an ImageView, a
 * plain View and a TextView. inflate builds the tree and calls bind. Bind resolves the three
 * children by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View mMiddleLine;

  @NonNull
  public final TextView mTvTitle;

  private ViewRefreshHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAnim,
      @NonNull View mMiddleLine, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mMiddleLine = mMiddleLine;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, the view bind searches.
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it at the missing view's ID. For
    // example, if only mMiddleLine is absent, mIvAnim passes and the message names mMiddleLine.
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mMiddleLine;
      View mMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (mMiddleLine == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; the cast requires a RelativeLayout root.
      return new ViewRefreshHeaderBinding((RelativeLayout) rootView, mIvAnim, mMiddleLine,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
