/*
 * Binds the item_gift_audience layout: a RelativeLayout root, also exposed as itemView, with a
 * CircleImageView and an ImageView looked up by id. inflate inflates the layout and passes the
 * root to bind. bind checks the two child ids in order and throws, naming the first missing one.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageView;
import com.veltaza.module_live.R;

/**
 * 礼物栏，观众头像的 item
 */
public final class ItemGiftAudienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the root itself here, so itemView and getRoot() refer to the same object.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRanking;

  private ItemGiftAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivRanking) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams without attaching it, so bind receives the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_gift_audience, parent, false);
    // Requires a non-null parent when true, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftAudienceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before either id is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      // Only two children are required; the root is cast again for rootView and becomes the same
      // object as itemView.
      return new ItemGiftAudienceBinding((RelativeLayout) rootView, itemView, ivAvatar, ivRanking);
    }
    // Reached only through a break, with id set to iv_avatar or iv_ranking, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
