/*
 * Wraps the inflated my_dynamic_item_view layout, keeping its LinearLayout root and fifteen child
 * views as final fields so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The constructor is private, so instances come
 * only from bind, and every field is set once and is never null.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.ExpandTextView;
import com.veltaza.module_common.R;

public final class MyDynamicItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a CheckBox even though its name carries the iv prefix, so callers can read and change
   * a checked state on it.
   */
  @NonNull
  public final CheckBox ivThumbs;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Held as ExpandTextView rather than TextView, so callers get that class's own methods without
   * casting.
   */
  @NonNull
  public final ExpandTextView tvIntroduce;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPublisNum;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvThumbsNum;

  private MyDynamicItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivImg, @NonNull ImageView ivSex, @NonNull ImageView ivShare,
      @NonNull CheckBox ivThumbs, @NonNull LinearLayout llComment, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llVideo, @NonNull TextView tvCommentNum,
      @NonNull ExpandTextView tvIntroduce, @NonNull TextView tvNickname,
      @NonNull TextView tvPublisNum, @NonNull TextView tvTalk, @NonNull TextView tvThumbsNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivImg = ivImg;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivThumbs = ivThumbs;
    this.llComment = llComment;
    this.llImg = llImg;
    this.llInfo = llInfo;
    this.llVideo = llVideo;
    this.tvCommentNum = tvCommentNum;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
    this.tvPublisNum = tvPublisNum;
    this.tvTalk = tvTalk;
    this.tvThumbsNum = tvThumbsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MyDynamicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDynamicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while still
    // returning the inflated root itself; attaching through inflate would return parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.my_dynamic_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDynamicItemViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that, after a break, the error message can name
    // exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips to the throw below; the return
    // inside runs only when all fifteen lookups succeed. If iv_comment and iv_img are found but
    // iv_sex is not, id still holds R.id.iv_sex at the break, and the remaining twelve lookups
    // never run.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumbs;
      CheckBox ivThumbs = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbs == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      ExpandTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_publis_num;
      TextView tvPublisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisNum == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_num;
      TextView tvThumbsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MyDynamicItemViewBinding((LinearLayout) rootView, ivComment, ivImg, ivSex, ivShare,
          ivThumbs, llComment, llImg, llInfo, llVideo, tvCommentNum, tvIntroduce, tvNickname,
          tvPublisNum, tvTalk, tvThumbsNum);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example
    // ending in id/iv_sex, so the failure reads as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view was absent from the inflated hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
