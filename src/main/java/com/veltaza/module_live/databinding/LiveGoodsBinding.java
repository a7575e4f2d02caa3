/*
 * Binds the live_goods layout to typed fields: a RelativeLayout root with a close ImageView, a
 * RoundImageView for the goods image, and TextViews for the price and title. inflate builds the
 * tree and passes it to bind. bind resolves four children by id and uses the root itself as
 * rlGoods. No field changes after construction, and all of them are non-null because any missing
 * child stops bind with an exception.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class LiveGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseGoods;

  @NonNull
  public final RoundImageView ivGoods;

  /**
   * This is the same object as rootView, so it refers to the whole layout rather than a nested
   * container.
   */
  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private LiveGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseGoods,
      @NonNull RoundImageView ivGoods, @NonNull RelativeLayout rlGoods,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivCloseGoods = ivCloseGoods;
    this.ivGoods = ivGoods;
    this.rlGoods = rlGoods;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the root itself for bind, which is why attachToRoot is false; an
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.iv_close_goods;
      ImageView ivCloseGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGoods == null) {
        break missingView;
      }

      id = R.id.iv_goods;
      RoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingView;
      }

      // rlGoods is taken from the root without a lookup. It sits between the iv_goods and
      // tv_goods_price checks, but it never breaks out of the block.
      RelativeLayout rlGoods = (RelativeLayout) rootView;

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingView;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingView;
      }

      // This line is reached only with all four looked-up views present. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LiveGoodsBinding((RelativeLayout) rootView, ivCloseGoods, ivGoods, rlGoods,
          tvGoodsPrice, tvGoodsTitle);
    }
    // For example, if both tv_goods_price and tv_goods_title are absent, the price lookup runs
    // first. id then holds R.id.tv_goods_price, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
