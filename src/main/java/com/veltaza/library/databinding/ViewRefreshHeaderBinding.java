/*
 * Holds typed references to the child views of the refresh-header layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which searches the root for each
 * required id. It builds the object only when every view is found, and otherwise throws with the
 * missing id's name.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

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

  /**
   * The parent is handed to the inflater even when not attaching, so the root gets layout params
   * that fit that parent. Attaching is done afterwards by addView, which needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. With
    // mMiddleLine absent, the message names that id and mTvTitle is never searched.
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

      return new ViewRefreshHeaderBinding((RelativeLayout) rootView, mIvAnim, mMiddleLine, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
