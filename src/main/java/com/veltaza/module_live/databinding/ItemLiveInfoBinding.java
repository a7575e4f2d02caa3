/*
 * Holds typed references to the views of the item_live_info layout, whose root is a
 * RelativeLayout. Either inflate overload creates the tree and hands its root to bind. bind
 * resolves nine required descendants by id in a set order and passes them to the private
 * constructor. Three of the text fields use HyperTextView and the main image uses RatioImageView,
 * so callers get those types without casting.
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

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;

public final class ItemLiveInfoBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot. bind casts its argument to RelativeLayout to fill this
   * field, so a different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView ivLive;

  @NonNull
  public final ImageView ivLiveInfoLive;

  @NonNull
  public final ImageView ivWatchNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLiving;

  /**
   * tvAddress, tvNum and tvTitle are HyperTextView rather than plain TextView. The view found
   * under each id must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HyperTextView tvAddress;

  /**
   * The one plain TextView in this item; it is found by id tv_item_live_info_type.
   */
  @NonNull
  public final TextView tvItemLiveInfoType;

  @NonNull
  public final HyperTextView tvNum;

  @NonNull
  public final HyperTextView tvTitle;

  private ItemLiveInfoBinding(@NonNull RelativeLayout rootView, @NonNull RatioImageView ivLive,
      @NonNull ImageView ivLiveInfoLive, @NonNull ImageView ivWatchNum,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLiving,
      @NonNull HyperTextView tvAddress, @NonNull TextView tvItemLiveInfoType,
      @NonNull HyperTextView tvNum, @NonNull HyperTextView tvTitle) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivLiveInfoLive = ivLiveInfoLive;
    this.ivWatchNum = ivWatchNum;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.tvAddress = tvAddress;
    this.tvItemLiveInfoType = tvItemLiveInfoType;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and drops its XML layout size attributes, since no
    // layout params can be generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind needs. Params
    // still come from parent when one is given, and the attach happens through addView.
    View root = inflater.inflate(R.layout.item_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with iv_live, iv_live_info_live and iv_watch_num present but ll_bottom absent, the
    // break leaves id equal to R.id.ll_bottom. ll_living and the four text views are never
    // searched.
    missingId: {
      id = R.id.iv_live;
      RatioImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_info_live;
      ImageView ivLiveInfoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInfoLive == null) {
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

      id = R.id.tv_item_live_info_type;
      TextView tvItemLiveInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveInfoType == null) {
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

      // Reached only when all nine lookups succeeded, and the cast requires rootView to be the
      // layout's RelativeLayout.
      return new ItemLiveInfoBinding((RelativeLayout) rootView, ivLive, ivLiveInfoLive, ivWatchNum,
          llBottom, llLiving, tvAddress, tvItemLiveInfoType, tvNum, tvTitle);
    }
    // Converts the id of the first missing view into its resource name for a readable error. The
    // caller gets an exception, never a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
