/*
 * Holds typed references to the views of the item_live_center_record layout, whose root must be a
 * UIRatioCropRelativeLayout. The inflate overloads build that tree and pass its root to bind. bind
 * checks nine required child views by id, in field order, and only then calls the private
 * constructor. Callers then read the public fields and getRoot, and the binding keeps no other
 * state.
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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.module_live.R;

public final class ItemLiveCenterRecordBinding implements ViewBinding {
  /**
   * Root view, returned from getRoot with its concrete type so callers need no cast. bind fills it
   * by casting the view it is given, so any other root type throws ClassCastException.
   */
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final LinearLayout llLiveTag;

  @NonNull
  public final LinearLayout llSeeNum;

  /**
   * tvExpireDate and tvPay are typed UIShapeTextView. The view found under each id must be of that
   * class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final UIShapeTextView tvExpireDate;

  @NonNull
  public final UIShapeTextView tvPay;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveCenterRecordBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivReview, @NonNull LinearLayout llLiveTag,
      @NonNull LinearLayout llSeeNum, @NonNull UIShapeTextView tvExpireDate,
      @NonNull UIShapeTextView tvPay, @NonNull TextView tvReview, @NonNull TextView tvSeeNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivReview = ivReview;
    this.llLiveTag = llLiveTag;
    this.llSeeNum = llSeeNum;
    this.tvExpireDate = tvExpireDate;
    this.tvPay = tvPay;
    this.tvReview = tvReview;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCenterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent. The root is left detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCenterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. Attaching, when
    // requested, happens only through parent.addView.
    View root = inflater.inflate(R.layout.item_live_center_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCenterRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_image, iv_review and ll_live_tag are found but ll_see_num is not, id still
    // holds R.id.ll_see_num at the break. The five later ids are never looked up.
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

      id = R.id.ll_live_tag;
      LinearLayout llLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.ll_see_num;
      LinearLayout llSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (llSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      UIShapeTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      UIShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ItemLiveCenterRecordBinding((UIRatioCropRelativeLayout) rootView, ivImage, ivReview,
          llLiveTag, llSeeNum, tvExpireDate, tvPay, tvReview, tvSeeNum, tvTitle);
    }
    // Converts the failing id to its resource name so the exception text names the view. An id
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
