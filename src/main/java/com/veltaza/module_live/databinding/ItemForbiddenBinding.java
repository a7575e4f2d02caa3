/*
 * Binds the item_forbidden layout, giving typed access to a RoundImageView, an ImageView and three
 * TextViews under a RelativeLayout root. inflate inflates the tree and delegates to bind, and bind
 * can also wrap a root obtained elsewhere. bind resolves the five children in a fixed order and
 * throws on the first missing one, naming its resource. A returned binding always has every field
 * set.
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

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

/**
 * 禁言列表的 item
 */
public final class ItemForbiddenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvMuting;

  @NonNull
  public final TextView tvNickName;

  private ItemForbiddenBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivSex, @NonNull TextView tvMute,
      @NonNull TextView tvMuting, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvMute = tvMute;
    this.tvMuting = tvMuting;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the item root even when a parent is
    // given; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_forbidden, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForbiddenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The five lookups run in constructor order, and each failure breaks with id still set to the
    // failed lookup. For example, a layout without tv_muting stops at the fourth lookup and
    // reports that id.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_muting;
      TextView tvMuting = ViewBindings.findChildViewById(rootView, id);
      if (tvMuting == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemForbiddenBinding((RelativeLayout) rootView, ivAvatar, ivSex, tvMute, tvMuting,
          tvNickName);
    }
    // Converts the missing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
