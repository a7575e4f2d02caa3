/*
 * Binds one item_shop_search row, whose root is an SCardView. inflate reads the layout and passes
 * its root to bind. bind finds five child views by id, including a RatingBar, and fails on the
 * first one missing. The public cardviewShop field and the private root are the same view, so
 * either can be used for clicks or styling on the whole card.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.veltaza.module_mine.R;

public final class ItemShopSearchBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  /**
   * Filled from the root itself in bind, not from a child lookup, so it is identical to getRoot().
   */
  @NonNull
  public final SCardView cardviewShop;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvSellerAccount;

  @NonNull
  public final TextView tvShopName;

  private ItemShopSearchBinding(@NonNull SCardView rootView, @NonNull SCardView cardviewShop,
      @NonNull ImageView ivShopLogo, @NonNull RatingBar ratingBar,
      @NonNull TextView tvCategoryName, @NonNull TextView tvSellerAccount,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cardviewShop = cardviewShop;
    this.ivShopLogo = ivShopLogo;
    this.ratingBar = ratingBar;
    this.tvCategoryName = tvCategoryName;
    this.tvSellerAccount = tvSellerAccount;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // Checks run in the order logo, rating bar, category, seller account, shop name. id keeps the
    // current one, so the error names the earliest absent view.
    missingId: {
      // Casting the root first means a non-SCardView root throws ClassCastException before any
      // child lookup.
      SCardView cardviewShop = (SCardView) rootView;

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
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

      return new ItemShopSearchBinding((SCardView) rootView, cardviewShop, ivShopLogo, ratingBar,
          tvCategoryName, tvSellerAccount, tvShopName);
    }
    // Only reached after a break. The id left in id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
