/*
 * Turns a collect_goods_item view tree into a binding with an image, three text fields and the
 * root itself as rlGoodsItem. inflate creates the view without attaching it, adds it to the parent
 * if asked, then calls bind. bind checks four ids and throws with the first missing one's resource
 * name, so the constructor is reached only when every view is present.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class CollectGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout rlGoodsItem;

  @NonNull
  public final HyperTextView tvGoodsDate;

  @NonNull
  public final HyperTextView tvGoodsName;

  /**
   * A plain TextView while the date and name fields are HyperTextView; the layout must match each
   * type, or bind throws a ClassCastException.
   */
  @NonNull
  public final TextView tvGoodsPrice;

  private CollectGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull RelativeLayout rlGoodsItem, @NonNull HyperTextView tvGoodsDate,
      @NonNull HyperTextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.rlGoodsItem = rlGoodsItem;
    this.tvGoodsDate = tvGoodsDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own RelativeLayout, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.collect_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order: iv_goods_img, then the root cast, then tv_goods_date, tv_goods_name and
    // tv_goods_price; the first null ends the block.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // The cast runs after iv_goods_img is found, so a layout lacking iv_goods_img reports that
      // missing id even if the root is also of the wrong type.
      RelativeLayout rlGoodsItem = (RelativeLayout) rootView;

      id = R.id.tv_goods_date;
      HyperTextView tvGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      HyperTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The second and third constructor arguments are the same root, once as rootView and once as
      // rlGoodsItem.
      return new CollectGoodsItemBinding((RelativeLayout) rootView, ivGoodsImg, rlGoodsItem,
          tvGoodsDate, tvGoodsName, tvGoodsPrice);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
