/*
 * Binds layout_list_player_item_ad by inflating its views into a caller-supplied parent and then
 * binding that parent as the root. bind looks up seven required descendants in a fixed order, from
 * bg_ad_bottom through tv_goods_price, and creates the binding only if all of them exist.
 * Otherwise it throws, naming the first missing id. The root stays a plain View, so no cast on it
 * can fail.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LayoutListPlayerItemAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgAdBottom;

  /**
   * A ConstraintLayout Group helper rather than a drawn view; setting its visibility applies to
   * the views it references.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView ivAdBottom;

  @NonNull
  public final ImageView ivCloseGoods;

  @NonNull
  public final TextView tvAdAction;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final TextView tvGoodsPrice;

  private LayoutListPlayerItemAdBinding(@NonNull View rootView, @NonNull View bgAdBottom,
      @NonNull Group groupAd, @NonNull ImageView ivAdBottom, @NonNull ImageView ivCloseGoods,
      @NonNull TextView tvAdAction, @NonNull TextView tvAdName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.bgAdBottom = bgAdBottom;
    this.groupAd = groupAd;
    this.ivAdBottom = ivAdBottom;
    this.ivCloseGoods = ivCloseGoods;
    this.tvAdAction = tvAdAction;
    this.tvAdName = tvAdName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime, so a null parent is rejected here with the message
    // parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; bind then searches parent, and
    // calling this twice on one parent adds a second copy of the views.
    inflater.inflate(R.layout.layout_list_player_item_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutListPlayerItemAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_ad_bottom;
      View bgAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgAdBottom == null) {
        break missingId;
      }

      id = R.id.group_ad;
      // The lookup is typed: if the view with this id is not a Group, the assignment fails with a
      // ClassCastException rather than a missing-view error.
      Group groupAd = ViewBindings.findChildViewById(rootView, id);
      if (groupAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_bottom;
      ImageView ivAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBottom == null) {
        break missingId;
      }

      id = R.id.iv_close_goods;
      ImageView ivCloseGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGoods == null) {
        break missingId;
      }

      id = R.id.tv_ad_action;
      TextView tvAdAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAction == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new LayoutListPlayerItemAdBinding(rootView, bgAdBottom, groupAd, ivAdBottom,
          ivCloseGoods, tvAdAction, tvAdName, tvGoodsPrice);
    }
    // For example, if the first four lookups succeed but tv_ad_action is missing, id still holds
    // tv_ad_action's id and the message ends in id/tv_ad_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
