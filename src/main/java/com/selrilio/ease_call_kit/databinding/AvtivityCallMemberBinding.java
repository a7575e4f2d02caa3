/*
 * Gives typed access to the views of one call-member layout. inflate builds the view tree and
 * always hands its root to bind. bind finds each required child by id in a fixed order and fails
 * with the first missing one. The finished binding holds final references set once in the private
 * constructor, and getRoot exposes the outer RelativeLayout.
 */
package com.selrilio.ease_call_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrilio.ease_call_kit.R;

public final class AvtivityCallMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconMute;

  @NonNull
  public final ImageView iconPlayerError;

  @NonNull
  public final ImageView imgCallAvatar;

  /**
   * This is a RelativeLayout nested inside the root and found by id, unlike the root itself.
   */
  @NonNull
  public final RelativeLayout itemSurfaceLayout;

  @NonNull
  public final ImageView ivAvatarBgTop;

  @NonNull
  public final LinearLayout memberLoading;

  @NonNull
  public final TextView textName;

  private AvtivityCallMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconMute,
      @NonNull ImageView iconPlayerError, @NonNull ImageView imgCallAvatar,
      @NonNull RelativeLayout itemSurfaceLayout, @NonNull ImageView ivAvatarBgTop,
      @NonNull LinearLayout memberLoading, @NonNull TextView textName) {
    this.rootView = rootView;
    this.iconMute = iconMute;
    this.iconPlayerError = iconPlayerError;
    this.imgCallAvatar = imgCallAvatar;
    this.itemSurfaceLayout = itemSurfaceLayout;
    this.ivAvatarBgTop = ivAvatarBgTop;
    this.memberLoading = memberLoading;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityCallMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityCallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when requested, because attaching during inflation would return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.avtivity_call_member, parent, false);
    // This path needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityCallMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // A view found by id but of a different type than the declared local fails with
      // ClassCastException on assignment. It is not reported as missing.
      id = R.id.icon_mute;
      ImageView iconMute = ViewBindings.findChildViewById(rootView, id);
      if (iconMute == null) {
        break missingId;
      }

      id = R.id.icon_player_error;
      ImageView iconPlayerError = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayerError == null) {
        break missingId;
      }

      id = R.id.img_call_avatar;
      ImageView imgCallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCallAvatar == null) {
        break missingId;
      }

      id = R.id.item_surface_layout;
      RelativeLayout itemSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg_top;
      ImageView ivAvatarBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBgTop == null) {
        break missingId;
      }

      id = R.id.member_loading;
      LinearLayout memberLoading = ViewBindings.findChildViewById(rootView, id);
      if (memberLoading == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast, so bind expects a view whose type is RelativeLayout.
      return new AvtivityCallMemberBinding((RelativeLayout) rootView, iconMute, iconPlayerError,
          imgCallAvatar, itemSurfaceLayout, ivAvatarBgTop, memberLoading, textName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
