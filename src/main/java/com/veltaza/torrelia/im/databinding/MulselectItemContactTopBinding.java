/*
 * Binds the mulselect_item_contact_top layout, a RelativeLayout root with an ImageFilterView and a
 * TextView inside. inflate builds it and calls bind, which requires both children by id and throws
 * naming the first one it cannot find.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class MulselectItemContactTopBinding implements ViewBinding {
  /**
   * Only the root is private, and getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView tvNickname;

  private MulselectItemContactTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imgHead, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulselectItemContactTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulselectItemContactTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, and any attaching is done
    // separately below only when asked.
    View root = inflater.inflate(R.layout.mulselect_item_contact_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulselectItemContactTopBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: a missing img_head is reported before tv_nickname is searched at all.
    missingId: {
      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MulselectItemContactTopBinding((RelativeLayout) rootView, imgHead, tvNickname);
    }
    // id here is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
