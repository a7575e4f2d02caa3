/*
 * Binds the item_pk_invite layout: a ConstraintLayout root with an avatar, a nickname, an audience
 * count, invite text, two images and a Barrier. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException with the resource name of the first absent one. The relativeLayout field is
 * never looked up; it is the root itself, so it and getRoot() return the same object.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class ItemPkInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView imgAddCar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than finding it among the
   * root's children.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickName;

  private ItemPkInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull ImageView imgAddCar, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvAudienceNum,
      @NonNull TextView tvInvite, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.imgAddCar = imgAddCar;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.relativeLayout = relativeLayout;
    this.tvAudienceNum = tvAudienceNum;
    this.tvInvite = tvInvite;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier2;
      // A Barrier is a View, so it is found like the other children. If the id belongs to a view
      // of another class, the assignment throws ClassCastException.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.img_addCar;
      ImageView imgAddCar = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCar == null) {
        break missingId;
      }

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

      // The root is cast rather than searched for because findChildViewById only looks below
      // rootView and would return null for the root's own id. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemPkInviteBinding((ConstraintLayout) rootView, barrier2, imgAddCar, ivAvatar,
          ivSex, relativeLayout, tvAudienceNum, tvInvite, tvNickName);
    }
    // Reached only by a break, when id holds the first id in lookup order that had no matching
    // descendant. The message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
