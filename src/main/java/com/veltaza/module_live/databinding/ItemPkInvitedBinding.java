/*
 * Binds the item_pk_invited layout, whose ConstraintLayout root holds accept and reject controls,
 * an avatar, a nickname, an audience count, two images and two Barriers. bind looks up nine
 * children by id in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that view's resource name. Only when all nine are found does it call
 * the private constructor. The relativeLayout field is the root view itself after a cast, so it
 * equals getRoot().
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
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_live.R;

public final class ItemPkInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final ImageView imgAddCar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  /**
   * Holds the root, not a child: bind assigns it the cast rootView, so changes made through it
   * affect the whole item.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final UIShapeTextView tvAccept;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReject;

  private ItemPkInvitedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull Barrier barrier4, @NonNull ImageView imgAddCar, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull ConstraintLayout relativeLayout,
      @NonNull UIShapeTextView tvAccept, @NonNull TextView tvAudienceNum,
      @NonNull TextView tvNickName, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier4 = barrier4;
    this.imgAddCar = imgAddCar;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.relativeLayout = relativeLayout;
    this.tvAccept = tvAccept;
    this.tvAudienceNum = tvAudienceNum;
    this.tvNickName = tvNickName;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this method decides attachment itself. With attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_pk_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkInvitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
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

      // Taken from rootView instead of findChildViewById, which searches only beneath the root and
      // so cannot return the root's own view.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_accept;
      // tvAccept is typed UIShapeTextView, so the view at tv_accept must be that class or a
      // subclass, while tv_reject only needs to be a TextView.
      UIShapeTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // If any id from barrier2 to tv_reject is absent, control never gets here. For example, with
      // barrier4 and tv_accept both absent, the break at barrier4 fires first and the message
      // names barrier4.
      return new ItemPkInvitedBinding((ConstraintLayout) rootView, barrier2, barrier4, imgAddCar,
          ivAvatar, ivSex, relativeLayout, tvAccept, tvAudienceNum, tvNickName, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
