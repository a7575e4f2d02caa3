/*
 * Binds the view_loading_footer layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree, optionally attaches it and passes the root to bind. bind reuses the
 * root as the mClickView field and looks up the other two children by id. A missing child raises
 * NullPointerException naming its resource id.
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

public final class ViewLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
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
    // attachToRoot false keeps the layout root as the return value; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.view_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewLoadingFooterBinding.bind(root);
  }

  @NonNull
  public static ViewLoadingFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root itself fills this field, so no lookup or id assignment happens. This step fails
      // only with ClassCastException when the root is not a LinearLayout.
      LinearLayout mClickView = (LinearLayout) rootView;

      // Checked before mTvTitle, so if both are absent the message names mIvAnim.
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

      // Reached only when both lookups succeeded; the root is passed twice, as rootView and as
      // mClickView.
      return new ViewLoadingFooterBinding((LinearLayout) rootView, mClickView, mIvAnim, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
