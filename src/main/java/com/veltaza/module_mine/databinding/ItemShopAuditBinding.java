/*
 * Holds the views of one item_shop_audit row, whose root is an SCardView. inflate reads the layout
 * and passes its root to bind. bind resolves thirteen child views by id and stops at the first one
 * that is absent. cardviewShop and the private root field refer to the same view. The five
 * CheckBox fields each come from their own id, so code that treats them as one group of stars must
 * handle them one by one.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.veltaza.module_mine.R;

public final class ItemShopAuditBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  /**
   * Same object as rootView: bind fills both from the root itself rather than from a child lookup.
   */
  @NonNull
  public final SCardView cardviewShop;

  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * First of five CheckBox fields, ivStar1 to ivStar5. Each is looked up separately, and the
   * binding keeps no checked state of its own.
   */
  @NonNull
  public final CheckBox ivStar1;

  @NonNull
  public final CheckBox ivStar2;

  @NonNull
  public final CheckBox ivStar3;

  @NonNull
  public final CheckBox ivStar4;

  @NonNull
  public final CheckBox ivStar5;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSellerAccount;

  @NonNull
  public final TextView tvShopName;

  private ItemShopAuditBinding(@NonNull SCardView rootView, @NonNull SCardView cardviewShop,
      @NonNull ImageView ivNoPass, @NonNull ImageView ivShopLogo, @NonNull CheckBox ivStar1,
      @NonNull CheckBox ivStar2, @NonNull CheckBox ivStar3, @NonNull CheckBox ivStar4,
      @NonNull CheckBox ivStar5, @NonNull LinearLayout llItem, @NonNull TextView tvCategoryName,
      @NonNull TextView tvIntroduce, @NonNull TextView tvPay, @NonNull TextView tvSellerAccount,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cardviewShop = cardviewShop;
    this.ivNoPass = ivNoPass;
    this.ivShopLogo = ivShopLogo;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llItem = llItem;
    this.tvCategoryName = tvCategoryName;
    this.tvIntroduce = tvIntroduce;
    this.tvPay = tvPay;
    this.tvSellerAccount = tvSellerAccount;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies only layout parameters. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_shop_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAuditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // id tracks the lookup in progress, so any break reports the name of the view that was not
    // found.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not an SCardView throws
      // ClassCastException here rather than the missing-view error.
      SCardView cardviewShop = (SCardView) rootView;

      id = R.id.iv_no_pass;
      ImageView ivNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // The star checks run in order 1 to 5. If iv_star2 and iv_star4 are both absent, only
      // iv_star2 is reported, because the block exits at the first gap.
      id = R.id.iv_star1;
      CheckBox ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      CheckBox ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      CheckBox ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      CheckBox ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      CheckBox ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_seller_account;
      TextView tvSellerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAccount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the first two arguments are the same
      // view.
      return new ItemShopAuditBinding((SCardView) rootView, cardviewShop, ivNoPass, ivShopLogo,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llItem, tvCategoryName, tvIntroduce, tvPay,
          tvSellerAccount, tvShopName);
    }
    // Reached only through a break. The resource name of the last id tried becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
