/*
 * Binds the item_anchor_live_log layout, whose root is a RelativeLayout, to eight required
 * descendant views. inflate creates the view tree, optionally adds it to a parent, and then
 * delegates to bind. bind resolves the ids in a fixed order and either builds the binding with
 * every reference set or throws for the first id that is absent. The private constructor only
 * stores references, so a binding can only come from bind.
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

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemAnchorLiveLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnchorLive;

  @NonNull
  public final RoundImageView ivLive;

  @NonNull
  public final ImageView ivWatchNum;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final HyperTextView tvAddress;

  @NonNull
  public final HyperTextView tvNum;

  @NonNull
  public final HyperTextView tvTitle;

  private ItemAnchorLiveLogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnchorLive, @NonNull RoundImageView ivLive,
      @NonNull ImageView ivWatchNum, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llLiving, @NonNull HyperTextView tvAddress,
      @NonNull HyperTextView tvNum, @NonNull HyperTextView tvTitle) {
    this.rootView = rootView;
    this.ivAnchorLive = ivAnchorLive;
    this.ivLive = ivLive;
    this.ivWatchNum = ivWatchNum;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with a null parent and no attach. It is equivalent to calling
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The tree is always built detached and
    // then added by hand, so it reaches bind the same way in both cases.
    View root = inflater.inflate(R.layout.item_anchor_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorLiveLogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from iv_anchor_live to tv_title, and only the first missing id is reported.
    // For example, if tv_num and tv_title are both absent, the message names tv_num, because the
    // block exits before tv_title is tried.
    missingId: {
      id = R.id.iv_anchor_live;
      // findChildViewById is generic, so the declared type of the variable casts the result. A
      // view with this id but of a different class fails with ClassCastException rather than being
      // treated as missing.
      ImageView ivAnchorLive = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      RoundImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_watch_num;
      ImageView ivWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_address;
      HyperTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // The root is cast to RelativeLayout. Any other root type throws ClassCastException here.
      return new ItemAnchorLiveLogBinding((RelativeLayout) rootView, ivAnchorLive, ivLive,
          ivWatchNum, llBottom, llLiving, tvAddress, tvNum, tvTitle);
    }
    // This is reached only by a break out of the labeled block, so id is always the absent view's
    // id. Its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
