/*
 * Binds an item layout with a ConstraintLayout root and exposes twelve of its children as typed
 * final fields. inflate builds R.layout.item_my_album and hands the root to bind, and bind can
 * also wrap an existing view. Each child is looked up in a fixed order, and the first one missing
 * aborts with an exception, so any returned binding has every field filled.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.view.BubbleLayout;

public final class ItemMyAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot with its exact type so callers get a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's own BubbleLayout, so the bubbleLayout view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInr;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNUm;

  /**
   * Unlike the other text fields this is a UIShapeTextView, and bind fails with ClassCastException
   * if the tvPrice view is a plain TextView.
   */
  @NonNull
  public final UIShapeTextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvVideoNum;

  private ItemMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull RoundImageView ivCover,
      @NonNull TextView tvBuyNum, @NonNull TextView tvIncome, @NonNull TextView tvInr,
      @NonNull TextView tvManage, @NonNull TextView tvName, @NonNull TextView tvPlayNUm,
      @NonNull UIShapeTextView tvPrice, @NonNull TextView tvPriceTip, @NonNull TextView tvUpload,
      @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.ivCover = ivCover;
    this.tvBuyNum = tvBuyNum;
    this.tvIncome = tvIncome;
    this.tvInr = tvInr;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvPlayNUm = tvPlayNUm;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvUpload = tvUpload;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build the root's layout params, and adding to it happens in the
    // next step when asked.
    View root = inflater.inflate(R.layout.item_my_album, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The twelve ids are tried in declaration order, and id always holds the one being tried. If
    // the first eight are found and tvPrice is not, the break leaves id at R.id.tvPrice, so the
    // message names tvPrice and tvPriceTip, tvUpload and tvVideoNum are never looked up.
    missingId: {
      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvInr;
      TextView tvInr = ViewBindings.findChildViewById(rootView, id);
      if (tvInr == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayNUm;
      TextView tvPlayNUm = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNUm == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      UIShapeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvVideoNum;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new ItemMyAlbumBinding((ConstraintLayout) rootView, bubbleLayout, ivCover, tvBuyNum,
          tvIncome, tvInr, tvManage, tvName, tvPlayNUm, tvPrice, tvPriceTip, tvUpload, tvVideoNum);
    }
    // Runs only after a break, and the resource name of the id that failed makes the exception
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
