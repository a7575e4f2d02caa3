/*
 * Wraps an item layout whose root is a UIRatioCropRelativeLayout and exposes nine of its children
 * as typed final fields. inflate builds R.layout.item_other_live_center and hands it to bind, or
 * bind is called on an existing view. Each child is resolved in turn, and the first missing one
 * ends the process with an exception, so no binding is built with a view left out.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.module_live.R;

public final class ItemOtherLiveCenterBinding implements ViewBinding {
  /**
   * Typed as UIRatioCropRelativeLayout so that getRoot returns that class directly.
   */
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivReview;

  /**
   * Two views here are LinearLayouts, llEnd and llLiveTag, and the layout must declare them as
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llLiveTag;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTitle;

  private ItemOtherLiveCenterBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivReview, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llLiveTag, @NonNull TextView tvPayType, @NonNull TextView tvReview,
      @NonNull TextView tvSeeNum, @NonNull TextView tvTimeEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivReview = ivReview;
    this.llEnd = llEnd;
    this.llLiveTag = llLiveTag;
    this.tvPayType = tvPayType;
    this.tvReview = tvReview;
    this.tvSeeNum = tvSeeNum;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_other_live_center, parent, false);
    // A true attachToParent with a null parent fails, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLiveCenterBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix two styles, such as R.id.iv_image beside R.id.llEnd and R.id.tvPayType, and each
    // must match the layout exactly. id is set before every lookup, so if iv_image and iv_review
    // are found but llEnd is not, the break leaves id at R.id.llEnd and the six later lookups
    // never run.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_live_tag;
      LinearLayout llLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound view must itself be a UIRatioCropRelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemOtherLiveCenterBinding((UIRatioCropRelativeLayout) rootView, ivImage, ivReview,
          llEnd, llLiveTag, tvPayType, tvReview, tvSeeNum, tvTimeEnd, tvTitle);
    }
    // Reached only by a break, and it names the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
