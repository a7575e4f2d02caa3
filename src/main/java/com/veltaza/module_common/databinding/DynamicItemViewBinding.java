/*
 * Binds the dynamic_item_view layout, a LinearLayout root with seventeen required descendants: six
 * ImageViews, a CheckBox, a NineGridView, an ExpandTextView, nested LinearLayout and
 * RelativeLayout containers, and five TextViews. Callers create it through inflate or bind and
 * then reach each view through its final public field. bind resolves the seventeen ids one after
 * another and constructs the object only when all are found. A layout edit that drops or renames
 * any one of these ids therefore makes every bind of this layout throw.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.ExpandTextView;
import com.veltaza.library.view.NineGridView;
import com.veltaza.module_common.R;

public final class DynamicItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  /**
   * The view with id iv_thumbs is typed as a CheckBox, so it carries a checked state that callers
   * can read or set, unlike the ImageView fields around it.
   */
  @NonNull
  public final CheckBox ivThumbs;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NineGridView layoutNine;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvCommentNum;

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

  private DynamicItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivImg, @NonNull ImageView ivPlayStatus, @NonNull ImageView ivSex,
      @NonNull ImageView ivShare, @NonNull CheckBox ivThumbs, @NonNull ImageView ivVideo,
      @NonNull NineGridView layoutNine, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvCommentNum, @NonNull ExpandTextView tvIntroduce,
      @NonNull TextView tvNickname, @NonNull TextView tvPublisNum, @NonNull TextView tvTalk,
      @NonNull TextView tvThumbsNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivImg = ivImg;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivThumbs = ivThumbs;
    this.ivVideo = ivVideo;
    this.layoutNine = layoutNine;
    this.llComment = llComment;
    this.llInfo = llInfo;
    this.rlVideo = rlVideo;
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

  @NonNull
  public static DynamicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // through addView below, and passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dynamic_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. For example, if the layout lacked both iv_share and tv_talk, the
    // walk stops at iv_share, the fifth check, and the message names that id. tv_talk is only
    // reported once iv_share is present again.
    missingId: {
      id = R.id.iv_comment;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. Each result is cast to the declared type on
      // assignment, so an id bound to a view of another class throws ClassCastException instead of
      // breaking out.
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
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

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // layout_nine, and the rl_video, iv_video and iv_play_status ids, also appear in the
      // dynamic_img_item and dynamic_video_item bindings. They are the same R.id constants, but
      // each binding searches only its own root.
      id = R.id.layout_nine;
      NineGridView layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      // The root is cast to LinearLayout only after all seventeen lookups pass, so a wrong root
      // type shows up as ClassCastException only for an otherwise complete layout.
      return new DynamicItemViewBinding((LinearLayout) rootView, ivComment, ivImg, ivPlayStatus,
          ivSex, ivShare, ivThumbs, ivVideo, layoutNine, llComment, llInfo, rlVideo, tvCommentNum,
          tvIntroduce, tvNickname, tvPublisNum, tvTalk, tvThumbsNum);
    }
    // Resolves the id left by the last failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
