/*
 * Binds the adapter_live_comment_child_item layout, which has a RelativeLayout root, to ten
 * required child views. It has the same views, types and lookup order as
 * AdapterLiveCommentItemBinding, except that its clickable container comes from the id
 * rl_click_view and is exposed as rlClickView. inflate creates the root and calls bind. bind
 * checks each child in turn and either builds the binding or throws, naming the first absent id.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_live.R;

/**
 * 评论子条目
 */
public final class AdapterLiveCommentChildItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llUser;

  /**
   * A RelativeLayout inside the root, distinct from rootView. findChildViewById does not match the
   * root itself, so rl_click_view must sit on a descendant.
   */
  @NonNull
  public final RelativeLayout rlClickView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Uses the library shape text class. The view under tv_tag must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final UIShapeTextView tvTag;

  private AdapterLiveCommentChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlClickView,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull UIShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.llMore = llMore;
    this.llUser = llUser;
    this.rlClickView = rlClickView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveCommentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent throws at
   * addView.
   */
  @NonNull
  public static AdapterLiveCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_live_comment_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveCommentChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves it naming the first absent view. For
    // example, if iv_header and iv_sex exist but ll_more does not, the error names R.id.ll_more
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_click_view;
      RelativeLayout rlClickView = ViewBindings.findChildViewById(rootView, id);
      if (rlClickView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      UIShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new AdapterLiveCommentChildItemBinding((RelativeLayout) rootView, ivHeader, ivSex,
          llMore, llUser, rlClickView, tvContent, tvDate, tvMore, tvName, tvTag);
    }
    // getResourceName gives the package:type/entry form of id, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
