/*
 * Binds the dialog_short_chains layout, whose root is a ConstraintLayout, to eleven typed child
 * views, including a RoundImageView and a UIShapeLinearLayout. Both inflate overloads end in bind,
 * which looks up every child by resource ID in a fixed order. The binding is built only when all
 * eleven are found; the first absent ID stops the search and is reported in a
 * NullPointerException.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_common.R;

public final class DialogShortChainsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final UIShapeLinearLayout lliv;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameTip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvPriceLitter;

  private DialogShortChainsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivGoods,
      @NonNull UIShapeLinearLayout lliv, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNickName, @NonNull TextView tvNickNameTip, @NonNull TextView tvOk,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvPriceLitter) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.lliv = lliv;
    this.tvGoodsName = tvGoodsName;
    this.tvNickName = tvNickName;
    this.tvNickNameTip = tvNickNameTip;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvPriceLitter = tvPriceLitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortChainsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes from the XML are not applied and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortChainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; parent, if non-null, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_short_chains, parent, false);
    // Attaching by hand keeps the return value the layout root; with a null parent this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortChainsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code with id still holding the ID
    // just tried.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The lookup result is assigned to RoundImageView, so a view of another class under this ID
      // fails with ClassCastException rather than the missing-ID error.
      RoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.lliv;
      UIShapeLinearLayout lliv = ViewBindings.findChildViewById(rootView, id);
      if (lliv == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_tip;
      TextView tvNickNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTip == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_price_litter;
      TextView tvPriceLitter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLitter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogShortChainsBinding((ConstraintLayout) rootView, ivAvatar, ivClose, ivGoods,
          lliv, tvGoodsName, tvNickName, tvNickNameTip, tvOk, tvPrice, tvPriceFlag, tvPriceLitter);
    }
    // If tv_price_flag alone were missing, id would hold it here and the message would end with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
