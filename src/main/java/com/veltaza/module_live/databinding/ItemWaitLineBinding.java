/*
 * Binds the item_wait_line layout, a RelativeLayout root with an avatar, a sex icon and three text
 * views. Callers either go through inflate, which creates the layout and passes its root to bind,
 * or call bind on a root they already hold. bind resolves five children by ID and builds the
 * instance only when every one is present. This way each public field is non-null for as long as
 * the binding exists.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class ItemWaitLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvLinking;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWaitLink;

  private ItemWaitLineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull TextView tvLinking, @NonNull TextView tvNickName,
      @NonNull TextView tvWaitLink) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvLinking = tvLinking;
    this.tvNickName = tvNickName;
    this.tvWaitLink = tvWaitLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards by addView, so with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_wait_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitLineBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The lookup order is iv_avatar, iv_sex, tv_linking, tv_nick_name, tv_wait_link. If tv_linking
    // and tv_wait_link were both absent, the message would name tv_linking, because the break
    // happens at the first null.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_linking;
      TextView tvLinking = ViewBindings.findChildViewById(rootView, id);
      if (tvLinking == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_wait_link;
      TextView tvWaitLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLink == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root type of the layout; a different root fails here
      // with ClassCastException.
      return new ItemWaitLineBinding((RelativeLayout) rootView, ivAvatar, ivSex, tvLinking,
          tvNickName, tvWaitLink);
    }
    // The int ID is turned back into its package:type/entry name for the message, so the failure
    // names the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
