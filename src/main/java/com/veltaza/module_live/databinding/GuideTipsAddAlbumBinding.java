/*
 * Holds the guide_tips_add_album layout's ConstraintLayout root and three children looked up by
 * img_tip, iv and tvOk. The inflate overloads create the tree, and bind resolves the three ids in
 * that order, returning a binding only when all of them are present.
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

public final class GuideTipsAddAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by img_tip but typed as a TextView, so the view under that id must be a TextView for
   * bind to succeed.
   */
  @NonNull
  public final TextView imgTip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvOk;

  private GuideTipsAddAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imgTip,
      @NonNull ImageView iv, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.iv = iv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTipsAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTipsAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; attaching, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_tips_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTipsAddAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_tip;
      TextView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // This id is camel case, unlike img_tip, so the layout must declare it exactly as tvOk.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new GuideTipsAddAlbumBinding((ConstraintLayout) rootView, imgTip, iv, tvOk);
    }
    // If img_tip is present but iv is not, id is still R.id.iv and the message ends in id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
