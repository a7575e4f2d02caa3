/*
 * Wraps the item_video_info layout in a typed holder for its RelativeLayout root and seven
 * descendants: a CircleImageView, a RatioImageView, an ImageView, a LinearLayout and three
 * HyperTextViews. Both inflate overloads create the view tree and pass it to bind. bind checks
 * each id in turn and creates the binding only if all are present. The final fields then point at
 * that tree for the binding's lifetime.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;

public final class ItemVideoInfoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; unlike the other item bindings here, this root
   * is not a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RatioImageView ivVideo;

  @NonNull
  public final ImageView ivWatchNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final HyperTextView tvNickName;

  @NonNull
  public final HyperTextView tvNum;

  @NonNull
  public final HyperTextView tvTitle;

  /**
   * Only bind builds instances, after each lookup has returned a view of the declared class.
   */
  private ItemVideoInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull RatioImageView ivVideo, @NonNull ImageView ivWatchNum, @NonNull LinearLayout llBottom,
      @NonNull HyperTextView tvNickName, @NonNull HyperTextView tvNum,
      @NonNull HyperTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideo = ivVideo;
    this.ivWatchNum = ivWatchNum;
    this.llBottom = llBottom;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View returned by ViewBinding to RelativeLayout, so RelativeLayout methods need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives RelativeLayout-root LayoutParams suited to the parent
    // without attaching during inflation.
    View root = inflater.inflate(R.layout.item_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the code after the block knows which id failed without
    // needing a separate variable per view.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RatioImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_watch_num;
      ImageView ivWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // Any view found under this id that is not a HyperTextView throws ClassCastException here.
      HyperTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      HyperTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HyperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ItemVideoInfoBinding((RelativeLayout) rootView, ivAvatar, ivVideo, ivWatchNum,
          llBottom, tvNickName, tvNum, tvTitle);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/tv_num" from the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
