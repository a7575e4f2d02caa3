/*
 * Wraps one inflated list-item layout and holds typed references to its 26 child views, so callers
 * can read them without their own lookups. Both inflate overloads inflate the layout and hand the
 * new root to bind. bind finds each child by ID in a fixed order and throws on the first ID that
 * is missing. Only after every lookup succeeds does it cast the root and build the instance
 * through the private constructor. After that the object holds no state beyond the view references
 * it was built with.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.gridview.FullGridView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.widget.ExpandMoreTextView;

public final class CircleSquareDynamicItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received, not a
   * copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It is never null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final UIShapeTextView etComment;

  @NonNull
  public final FullGridView gridView;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final View lineLike;

  @NonNull
  public final UIShapeLinearLayout llWrap;

  @NonNull
  public final TextView rdIName;

  @NonNull
  public final ImageView rdITx;

  @NonNull
  public final ImageView refreshDynamicItemBj;

  @NonNull
  public final RelativeLayout rlClickView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView sdIAge;

  @NonNull
  public final ExpandMoreTextView sdIContent;

  @NonNull
  public final TextView sdIDate;

  @NonNull
  public final ImageView sdIDziv;

  @NonNull
  public final TextView sdIDzs;

  @NonNull
  public final ImageView sdIMore;

  @NonNull
  public final ImageView sdIOneimg;

  @NonNull
  public final RelativeLayout sdIOneimgrl;

  @NonNull
  public final TextView sdIPls;

  @NonNull
  public final ImageView sdISex;

  @NonNull
  public final LinearLayout sdISexll;

  @NonNull
  public final RelativeLayout sdIVideorl;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final ImageView videoItemIv;

  @NonNull
  public final ImageView videoItemPfan;

  @NonNull
  public final WrapwordLayout wlZan;

  /**
   * Only bind calls this constructor, passing the views in field order, so the order of arguments
   * here must match the order of arguments in bind's return statement.
   */
  private CircleSquareDynamicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull UIShapeTextView etComment, @NonNull FullGridView gridView,
      @NonNull LottieAnimationView lavLike, @NonNull View lineLike,
      @NonNull UIShapeLinearLayout llWrap, @NonNull TextView rdIName, @NonNull ImageView rdITx,
      @NonNull ImageView refreshDynamicItemBj, @NonNull RelativeLayout rlClickView,
      @NonNull RecyclerView rvComment, @NonNull TextView sdIAge,
      @NonNull ExpandMoreTextView sdIContent, @NonNull TextView sdIDate, @NonNull ImageView sdIDziv,
      @NonNull TextView sdIDzs, @NonNull ImageView sdIMore, @NonNull ImageView sdIOneimg,
      @NonNull RelativeLayout sdIOneimgrl, @NonNull TextView sdIPls, @NonNull ImageView sdISex,
      @NonNull LinearLayout sdISexll, @NonNull RelativeLayout sdIVideorl, @NonNull TextView tvZan,
      @NonNull ImageView videoItemIv, @NonNull ImageView videoItemPfan,
      @NonNull WrapwordLayout wlZan) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.gridView = gridView;
    this.lavLike = lavLike;
    this.lineLike = lineLike;
    this.llWrap = llWrap;
    this.rdIName = rdIName;
    this.rdITx = rdITx;
    this.refreshDynamicItemBj = refreshDynamicItemBj;
    this.rlClickView = rlClickView;
    this.rvComment = rvComment;
    this.sdIAge = sdIAge;
    this.sdIContent = sdIContent;
    this.sdIDate = sdIDate;
    this.sdIDziv = sdIDziv;
    this.sdIDzs = sdIDzs;
    this.sdIMore = sdIMore;
    this.sdIOneimg = sdIOneimg;
    this.sdIOneimgrl = sdIOneimgrl;
    this.sdIPls = sdIPls;
    this.sdISex = sdISex;
    this.sdISexll = sdISexll;
    this.sdIVideorl = sdIVideorl;
    this.tvZan = tvZan;
    this.videoItemIv = videoItemIv;
    this.videoItemPfan = videoItemPfan;
    this.wlZan = wlZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleSquareDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleSquareDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent. The view is still only added by the explicit addView below.
    View root = inflater.inflate(R.layout.circle_square_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleSquareDynamicItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that
    // failed.
    int id;
    // Any break in this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.et_comment;
      // findChildViewById searches only below rootView, and returns null when rootView is not a
      // ViewGroup. The result type is inferred from the variable, so a view of another class
      // throws ClassCastException here instead of reaching the break.
      UIShapeTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.grid_view;
      FullGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.lav_like;
      LottieAnimationView lavLike = ViewBindings.findChildViewById(rootView, id);
      if (lavLike == null) {
        break missingId;
      }

      id = R.id.line_like;
      // Typed as plain View, so any view class carrying this ID is accepted.
      View lineLike = ViewBindings.findChildViewById(rootView, id);
      if (lineLike == null) {
        break missingId;
      }

      id = R.id.ll_wrap;
      UIShapeLinearLayout llWrap = ViewBindings.findChildViewById(rootView, id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.rd_i_name;
      TextView rdIName = ViewBindings.findChildViewById(rootView, id);
      if (rdIName == null) {
        break missingId;
      }

      id = R.id.rd_i_tx;
      ImageView rdITx = ViewBindings.findChildViewById(rootView, id);
      if (rdITx == null) {
        break missingId;
      }

      id = R.id.refresh_dynamic_item_bj;
      ImageView refreshDynamicItemBj = ViewBindings.findChildViewById(rootView, id);
      if (refreshDynamicItemBj == null) {
        break missingId;
      }

      id = R.id.rl_click_view;
      RelativeLayout rlClickView = ViewBindings.findChildViewById(rootView, id);
      if (rlClickView == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.sd_i_age;
      TextView sdIAge = ViewBindings.findChildViewById(rootView, id);
      if (sdIAge == null) {
        break missingId;
      }

      id = R.id.sd_i_content;
      ExpandMoreTextView sdIContent = ViewBindings.findChildViewById(rootView, id);
      if (sdIContent == null) {
        break missingId;
      }

      id = R.id.sd_i_date;
      TextView sdIDate = ViewBindings.findChildViewById(rootView, id);
      if (sdIDate == null) {
        break missingId;
      }

      id = R.id.sd_i_dziv;
      ImageView sdIDziv = ViewBindings.findChildViewById(rootView, id);
      if (sdIDziv == null) {
        break missingId;
      }

      id = R.id.sd_i_dzs;
      TextView sdIDzs = ViewBindings.findChildViewById(rootView, id);
      if (sdIDzs == null) {
        break missingId;
      }

      id = R.id.sd_i_more;
      ImageView sdIMore = ViewBindings.findChildViewById(rootView, id);
      if (sdIMore == null) {
        break missingId;
      }

      id = R.id.sd_i_oneimg;
      ImageView sdIOneimg = ViewBindings.findChildViewById(rootView, id);
      if (sdIOneimg == null) {
        break missingId;
      }

      id = R.id.sd_i_oneimgrl;
      RelativeLayout sdIOneimgrl = ViewBindings.findChildViewById(rootView, id);
      if (sdIOneimgrl == null) {
        break missingId;
      }

      id = R.id.sd_i_pls;
      TextView sdIPls = ViewBindings.findChildViewById(rootView, id);
      if (sdIPls == null) {
        break missingId;
      }

      id = R.id.sd_i_sex;
      ImageView sdISex = ViewBindings.findChildViewById(rootView, id);
      if (sdISex == null) {
        break missingId;
      }

      id = R.id.sd_i_sexll;
      LinearLayout sdISexll = ViewBindings.findChildViewById(rootView, id);
      if (sdISexll == null) {
        break missingId;
      }

      id = R.id.sd_i_videorl;
      RelativeLayout sdIVideorl = ViewBindings.findChildViewById(rootView, id);
      if (sdIVideorl == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.video_item_iv;
      ImageView videoItemIv = ViewBindings.findChildViewById(rootView, id);
      if (videoItemIv == null) {
        break missingId;
      }

      id = R.id.video_item_pfan;
      ImageView videoItemPfan = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPfan == null) {
        break missingId;
      }

      id = R.id.wl_zan;
      WrapwordLayout wlZan = ViewBindings.findChildViewById(rootView, id);
      if (wlZan == null) {
        break missingId;
      }

      // The cast of the root runs only after all lookups. It throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new CircleSquareDynamicItemBinding((RelativeLayout) rootView, etComment, gridView,
          lavLike, lineLike, llWrap, rdIName, rdITx, refreshDynamicItemBj, rlClickView, rvComment,
          sdIAge, sdIContent, sdIDate, sdIDziv, sdIDzs, sdIMore, sdIOneimg, sdIOneimgrl, sdIPls,
          sdISex, sdISexll, sdIVideorl, tvZan, videoItemIv, videoItemPfan, wlZan);
    }
    // Example: if et_comment and grid_view are found but lav_like is not, id still holds
    // R.id.lav_like. The message then ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
