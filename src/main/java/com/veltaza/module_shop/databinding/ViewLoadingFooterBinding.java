/*
 * Wraps the view_loading_footer tree, whose LinearLayout root also serves as mClickView, and holds
 * its animation ImageView and title TextView. inflate passes the new root to bind. Bind casts the
 * root and looks up the two children by ID, throwing when either is absent.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ViewLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout mClickView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final TextView mTvTitle;

  private ViewLoadingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClickView, @NonNull ImageView mIvAnim, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClickView = mClickView;
    this.mIvAnim = mIvAnim;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingFooterBinding bind(@NonNull View rootView) {
    // Taken by cast rather than lookup because the root is this view. A root of another type
    // throws ClassCastException before either child is searched.
    LinearLayout mClickView = (LinearLayout) rootView;
    int id;
    missingId: {
      // mIvAnim is searched before mTvTitle, so a layout missing both reports mIvAnim.
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ViewLoadingFooterBinding((LinearLayout) rootView, mClickView, mIvAnim, mTvTitle);
    }
    // getResourceName turns the ID left in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
