/*
 * Binds the view_torrelia_refresh_header layout. inflate builds the tree, attaches it to a parent
 * only on request and passes the root to bind. bind finds the single image child and returns a
 * holder only if it exists. Otherwise bind throws NullPointerException with the id's resource
 * name, and a root of another class fails the LinearLayout cast.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

/**
 * Header of R.layout.view_torrelia_refresh_header: a LinearLayout root holding one ImageView with
 * id mIvAnim.
 */
public final class ViewTorreliaRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  /**
   * Private; bind is the only caller, so both fields are non-null.
   */
  private ViewTorreliaRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAnim) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTorreliaRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTorreliaRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind requires, while
    // still using parent for layout parameters.
    View root = inflater.inflate(R.layout.view_torrelia_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTorreliaRefreshHeaderBinding.bind(root);
  }

  @NonNull
  public static ViewTorreliaRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      // Reached only when mIvAnim was found.
      return new ViewTorreliaRefreshHeaderBinding((LinearLayout) rootView, mIvAnim);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
