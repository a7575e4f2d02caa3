/*
 * Wraps the item_shops_search layout, a CardView holding a title row, a shop logo and name, an
 * enter-shop text view and a product row, as typed fields. Three included sub-layouts become
 * nested LayoutShopsSearchBinding objects rather than raw views. bind finds each child in order
 * and hands each included child to LayoutShopsSearchBinding.bind. It builds the outer binding only
 * after all nine lookups and the three nested binds have returned.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ItemShopsSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnEnterShop;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final LinearLayout layoutShopsProduct;

  /**
   * The three nested bindings share one type, and each is bound to a different included child,
   * layout_shops_search1 to 3.
   */
  @NonNull
  public final LayoutShopsSearchBinding layoutShopsSearch1;

  @NonNull
  public final LayoutShopsSearchBinding layoutShopsSearch2;

  @NonNull
  public final LayoutShopsSearchBinding layoutShopsSearch3;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvShopName;

  private ItemShopsSearchBinding(@NonNull CardView rootView, @NonNull TextView btnEnterShop,
      @NonNull ImageView imgShopLogo, @NonNull LinearLayout layoutShopsProduct,
      @NonNull LayoutShopsSearchBinding layoutShopsSearch1,
      @NonNull LayoutShopsSearchBinding layoutShopsSearch2,
      @NonNull LayoutShopsSearchBinding layoutShopsSearch3,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnEnterShop = btnEnterShop;
    this.imgShopLogo = imgShopLogo;
    this.layoutShopsProduct = layoutShopsProduct;
    this.layoutShopsSearch1 = layoutShopsSearch1;
    this.layoutShopsSearch2 = layoutShopsSearch2;
    this.layoutShopsSearch3 = layoutShopsSearch3;
    this.layoutTitle = layoutTitle;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred and done by hand when attachToParent is true. That path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shops_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup sets id first, so whichever one breaks out leaves its own id for the error
    // message.
    missingId: {
      id = R.id.btn_enter_shop;
      TextView btnEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterShop == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.layout_shops_product;
      LinearLayout layoutShopsProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopsProduct == null) {
        break missingId;
      }

      id = R.id.layout_shops_search1;
      // The included layout's root is fetched as a plain View, because its type is checked by the
      // nested bind below, not here.
      View layoutShopsSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopsSearch1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Anything
      // it throws ends this bind as well.
      LayoutShopsSearchBinding binding_layoutShopsSearch1 = LayoutShopsSearchBinding.bind(layoutShopsSearch1);

      id = R.id.layout_shops_search2;
      View layoutShopsSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopsSearch2 == null) {
        break missingId;
      }
      LayoutShopsSearchBinding binding_layoutShopsSearch2 = LayoutShopsSearchBinding.bind(layoutShopsSearch2);

      // The third include follows the same find-then-bind pattern as the first two, so all three
      // must be present before layout_title is checked.
      id = R.id.layout_shops_search3;
      View layoutShopsSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopsSearch3 == null) {
        break missingId;
      }
      LayoutShopsSearchBinding binding_layoutShopsSearch3 = LayoutShopsSearchBinding.bind(layoutShopsSearch3);

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Fields receive the nested binding objects, not the raw include roots found above.
      return new ItemShopsSearchBinding((CardView) rootView, btnEnterShop, imgShopLogo,
          layoutShopsProduct, binding_layoutShopsSearch1, binding_layoutShopsSearch2,
          binding_layoutShopsSearch3, layoutTitle, tvShopName);
    }
    // For example, if only layout_shops_search2 is absent, id is R.id.layout_shops_search2 and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
