/*
 * Binds the activity_preview_imgview layout to typed fields. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up every required view beneath the
 * root and stores them through the private constructor only if all are found. Callers then reach
 * each view through the public final fields and the root through getRoot. If any view is absent,
 * bind throws a NullPointerException naming the first missing id, so no instance ever holds a
 * partly bound layout.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.FixedViewpager;

public final class ActivityPreviewImgviewBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot. bind does not look it up: findChildViewById
   * searches only the root's descendants, so the root is taken as passed in and cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftNew;

  @NonNull
  public final CircleImageView ivPreviewImageAvatar;

  @NonNull
  public final ImageView ivPreviewImageGender;

  @NonNull
  public final ImageView ivPreviewImageLike;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightNew;

  @NonNull
  public final LinearLayout llPreviewImageProfile;

  @NonNull
  public final TableRow rlHeader;

  @NonNull
  public final TableRow tbrPreviewImageComment;

  @NonNull
  public final TableRow tbrPreviewImageLike;

  @NonNull
  public final TableRow tbrPreviewImageOperate;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvPreviewImageCommentCount;

  @NonNull
  public final TextView tvPreviewImageContent;

  @NonNull
  public final TextView tvPreviewImageDate;

  @NonNull
  public final TextView tvPreviewImageLikeCount;

  @NonNull
  public final TextView tvPreviewImageNickName;

  /**
   * The declared class matters. The view with id vp must be a FixedViewpager or a subclass, or the
   * assignment in bind throws ClassCastException before any null check runs. The same holds for
   * every other field and its type.
   */
  @NonNull
  public final FixedViewpager vp;

  private ActivityPreviewImgviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeftNew, @NonNull CircleImageView ivPreviewImageAvatar,
      @NonNull ImageView ivPreviewImageGender, @NonNull ImageView ivPreviewImageLike,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightNew,
      @NonNull LinearLayout llPreviewImageProfile, @NonNull TableRow rlHeader,
      @NonNull TableRow tbrPreviewImageComment, @NonNull TableRow tbrPreviewImageLike,
      @NonNull TableRow tbrPreviewImageOperate, @NonNull TextView tvIdx,
      @NonNull TextView tvPreviewImageCommentCount, @NonNull TextView tvPreviewImageContent,
      @NonNull TextView tvPreviewImageDate, @NonNull TextView tvPreviewImageLikeCount,
      @NonNull TextView tvPreviewImageNickName, @NonNull FixedViewpager vp) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLeftNew = ivLeftNew;
    this.ivPreviewImageAvatar = ivPreviewImageAvatar;
    this.ivPreviewImageGender = ivPreviewImageGender;
    this.ivPreviewImageLike = ivPreviewImageLike;
    this.ivRight = ivRight;
    this.ivRightNew = ivRightNew;
    this.llPreviewImageProfile = llPreviewImageProfile;
    this.rlHeader = rlHeader;
    this.tbrPreviewImageComment = tbrPreviewImageComment;
    this.tbrPreviewImageLike = tbrPreviewImageLike;
    this.tbrPreviewImageOperate = tbrPreviewImageOperate;
    this.tvIdx = tvIdx;
    this.tvPreviewImageCommentCount = tvPreviewImageCommentCount;
    this.tvPreviewImageContent = tvPreviewImageContent;
    this.tvPreviewImageDate = tvPreviewImageDate;
    this.tvPreviewImageLikeCount = tvPreviewImageLikeCount;
    this.tvPreviewImageNickName = tvPreviewImageNickName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout; the cast in bind guarantees that
    // type.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImgviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, LayoutInflater cannot build
    // layout params for the root, so the caller sizes the root when adding it, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImgviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent. The parent is used only to build the
    // root's layout params, and LayoutInflater returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_preview_imgview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly. Attaching happens before bind, so the root is already in the parent even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImgviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and each one writes id first. Example: if iv_left is found but
    // iv_left_new is not, the break leaves id equal to R.id.iv_left_new. The views after it are
    // never searched, and the exception names iv_left_new only, even if later views are missing
    // too.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_new;
      ImageView ivLeftNew = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNew == null) {
        break missingId;
      }

      id = R.id.iv_preview_image_avatar;
      CircleImageView ivPreviewImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_preview_image_gender;
      ImageView ivPreviewImageGender = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImageGender == null) {
        break missingId;
      }

      id = R.id.iv_preview_image_like;
      ImageView ivPreviewImageLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImageLike == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_new;
      ImageView ivRightNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNew == null) {
        break missingId;
      }

      id = R.id.ll_preview_image_profile;
      LinearLayout llPreviewImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewImageProfile == null) {
        break missingId;
      }

      id = R.id.rl_header;
      TableRow rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tbr_preview_image_comment;
      TableRow tbrPreviewImageComment = ViewBindings.findChildViewById(rootView, id);
      if (tbrPreviewImageComment == null) {
        break missingId;
      }

      id = R.id.tbr_preview_image_like;
      TableRow tbrPreviewImageLike = ViewBindings.findChildViewById(rootView, id);
      if (tbrPreviewImageLike == null) {
        break missingId;
      }

      id = R.id.tbr_preview_image_operate;
      TableRow tbrPreviewImageOperate = ViewBindings.findChildViewById(rootView, id);
      if (tbrPreviewImageOperate == null) {
        break missingId;
      }

      id = R.id.tv_idx;
      TextView tvIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvIdx == null) {
        break missingId;
      }

      id = R.id.tv_preview_image_comment_count;
      TextView tvPreviewImageCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewImageCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_preview_image_content;
      TextView tvPreviewImageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewImageContent == null) {
        break missingId;
      }

      id = R.id.tv_preview_image_date;
      TextView tvPreviewImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewImageDate == null) {
        break missingId;
      }

      id = R.id.tv_preview_image_like_count;
      TextView tvPreviewImageLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewImageLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_preview_image_nick_name;
      TextView tvPreviewImageNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewImageNickName == null) {
        break missingId;
      }

      id = R.id.vp;
      FixedViewpager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout, so bind must receive the layout's own root.
      return new ActivityPreviewImgviewBinding((RelativeLayout) rootView, ivLeft, ivLeftNew,
          ivPreviewImageAvatar, ivPreviewImageGender, ivPreviewImageLike, ivRight, ivRightNew,
          llPreviewImageProfile, rlHeader, tbrPreviewImageComment, tbrPreviewImageLike,
          tbrPreviewImageOperate, tvIdx, tvPreviewImageCommentCount, tvPreviewImageContent,
          tvPreviewImageDate, tvPreviewImageLikeCount, tvPreviewImageNickName, vp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/iv_left_new" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
