/*
 * Keeps typed references to the views of the item_goods_select layout: a LinearLayout root holding
 * a ShapeableImageView, a RelativeLayout and five text views. inflate creates the view tree and
 * hands its root to bind; bind resolves the seven children by id, one after another, and
 * constructs the binding only when every lookup succeeded. The first missing child stops the
 * sequence and produces an exception naming its resource.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.veltaza.module_live.R;

public final class ItemGoodsSelectBinding implements ViewBinding {
  /**
   * Reached through getRoot(); none of the public fields refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoodImg;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentLabel;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  private ItemGoodsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGoodImg, @NonNull RelativeLayout rlGoods,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentLabel,
      @NonNull TextView tvCurrentRank, @NonNull TextView tvGoodName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.rlGoods = rlGoods;
    this.tvCurrent = tvCurrent;
    this.tvCurrentLabel = tvCurrentLabel;
    this.tvCurrentRank = tvCurrentRank;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the caller attaches getRoot() itself and the root's layout
    // attributes stay unresolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; addView below does the attaching and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is overwritten with that lookup's id, which is what the exception
    // after this block reports.
    missingId: {
      id = R.id.iv_good_img;
      ShapeableImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      // tv_current, tv_current_label and tv_current_rank are three separate required ids; a layout
      // lacking any one of them makes bind throw.
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_label;
      TextView tvCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_rank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemGoodsSelectBinding((LinearLayout) rootView, ivGoodImg, rlGoods, tvCurrent,
          tvCurrentLabel, tvCurrentRank, tvGoodName, tvPrice);
    }
    // For example, if only tv_price is missing, the six earlier lookups succeed, id still holds
    // R.id.tv_price, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
