/*
 * Binds an item layout with a RelativeLayout root and two children, an avatar and a nickname text.
 * inflate builds R.layout.item_online_new and then calls bind, which throws if either child is
 * missing.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class ItemOnlineNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the com.veltaza.library.ui.imageview CircleImageView, and the layout must declare that
   * class.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  private ItemOnlineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching applies its layout params, and the explicit addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineNewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_avatar is absent the break happens at once with id equal to R.id.iv_avatar, and
    // tv_nick_name is not looked up at all.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and any other type throws ClassCastException from this
      // cast.
      return new ItemOnlineNewBinding((RelativeLayout) rootView, ivAvatar, tvNickName);
    }
    // Reports the resource name of whichever id was being tried when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
