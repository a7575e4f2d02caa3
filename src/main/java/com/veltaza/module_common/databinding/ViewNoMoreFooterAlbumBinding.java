/*
 * Wraps the view_no_more_footer_album layout so callers can reach its root and title text view
 * directly. Both inflate overloads end in bind, which checks that the title view is present before
 * the object is built.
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

public final class ViewNoMoreFooterAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClickView;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance comes from bind after its lookup has passed.
   */
  private ViewNoMoreFooterAlbumBinding(@NonNull LinearLayout rootView,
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
  public static ViewNoMoreFooterAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMoreFooterAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A passed parent only shapes the root's layout
    // params, and the addView below attaches it; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_no_more_footer_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMoreFooterAlbumBinding bind(@NonNull View rootView) {
    // The clickable view is the root itself, so mClickView and getRoot() return the same object. A
    // root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout mClickView = (LinearLayout) rootView;

    TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
    if (mTvTitle == null) {
      // The error names the id as the resources resolve it, in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(R.id.mTvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewNoMoreFooterAlbumBinding((LinearLayout) rootView, mClickView, mTvTitle);
  }
}
