/*
 * Binds the layout_shortvideo_watermark layout, a ConstraintLayout with a logo ImageView and an
 * account TextView, to typed fields. inflate builds the views and passes the root to bind. bind
 * finds both children by id and throws a NullPointerException that names the first one it cannot
 * find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class LayoutShortvideoWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAccount;

  private LayoutShortvideoWatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortvideoWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortvideoWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; an attachToParent of
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shortvideo_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortvideoWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingView;
      }

      // tv_account is the same R.id used by the tail watermark binding. Each lookup searches only
      // the subtree under this rootView, so the shared id does not mix up the two layouts.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingView;
      }

      // The cast assumes the root is a ConstraintLayout; with any other root it throws
      // ClassCastException.
      return new LayoutShortvideoWatermarkBinding((ConstraintLayout) rootView, ivLogo, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
