/*
 * Binds the view_torrelia_loading_footer layout into a holder of three views: the LinearLayout
 * root, reused as mClickView, plus an ImageView and a TextView found by id. inflate builds the
 * tree without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind returns a holder only after both lookups succeed; otherwise it throws NullPointerException
 * with the missing id's resource name.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

/**
 * Same shape as ViewLoadingFooterBinding, but bound to R.layout.view_torrelia_loading_footer. The
 * ids mIvAnim and mTvTitle are looked up inside this layout only.
 */
public final class ViewTorreliaLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout mClickView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private; only bind creates instances, so all fields are non-null.
   */
  private ViewTorreliaLoadingFooterBinding(@NonNull LinearLayout rootView,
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
  public static ViewTorreliaLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTorreliaLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_torrelia_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTorreliaLoadingFooterBinding.bind(root);
  }

  @NonNull
  public static ViewTorreliaLoadingFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Taken from the root, not looked up, so this step leaves id untouched. It can fail only
      // with ClassCastException when the root is not a LinearLayout.
      LinearLayout mClickView = (LinearLayout) rootView;

      id = R.id.mIvAnim;
      // A view with this id that is not an ImageView throws ClassCastException from the assignment
      // rather than the missing-view exception.
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mClickView.
      return new ViewTorreliaLoadingFooterBinding((LinearLayout) rootView, mClickView, mIvAnim,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
