/*
 * Keeps typed references to the views of the item_good_live_focus layout: a RelativeLayout root
 * holding a CircleImageView, an ImageView, a RoundImageView, two LinearLayouts and two
 * HyperTextViews. inflate produces the view tree and passes its root to bind, which checks the
 * seven children in declaration order. The binding is built only when all seven are found;
 * otherwise an exception names the first missing id. No field aliases the root, so getRoot() is
 * the only way to reach it.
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
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemGoodLiveFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLiveInfoLive;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final HyperTextView tvNum;

  @NonNull
  public final HyperTextView tvTitle;

  private ItemGoodLiveFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLiveInfoLive,
      @NonNull RoundImageView ivVideo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLiving, @NonNull HyperTextView tvNum,
      @NonNull HyperTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLiveInfoLive = ivLiveInfoLive;
    this.ivVideo = ivVideo;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodLiveFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout attributes from the XML are not resolved, since no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodLiveFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_good_live_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodLiveFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left normally only through the return; every break skips the constructor and
    // falls through to the exception.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_info_live;
      ImageView ivLiveInfoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInfoLive == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      // Both tv_num and tv_title are read as HyperTextView; a view of another class under either
      // id fails at the assignment with ClassCastException.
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

      // The root is cast only here, after all seven lookups succeed, so a root of the wrong type
      // shows up only once every child was found.
      return new ItemGoodLiveFocusBinding((RelativeLayout) rootView, ivAvatar, ivLiveInfoLive,
          ivVideo, llBottom, llLiving, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
