/*
 * Wraps the item_sale layout, a CardView root with three images, a countdown LinearLayout and two
 * text views, as typed fields. Both inflate overloads end in bind, which finds six children by id
 * in a fixed order. It returns the binding only when all are present and otherwise throws naming
 * the first id that is missing.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ItemSaleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgL;

  @NonNull
  public final ImageView imgR;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtCountdownSale;

  private ItemSaleBinding(@NonNull CardView rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgL, @NonNull ImageView imgR, @NonNull LinearLayout llCountdown,
      @NonNull TextView textView15, @NonNull TextView txtCountdownSale) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgL = imgL;
    this.imgR = imgR;
    this.llCountdown = llCountdown;
    this.textView15 = textView15;
    this.txtCountdownSale = txtCountdownSale;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the card is returned detached and its layout params come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by hand after inflation. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order img_bg, img_l, img_r, ll_countdown, textView15, txt_countdown_sale.
    // When several are absent, the earliest in that order is the one reported.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_l;
      ImageView imgL = ViewBindings.findChildViewById(rootView, id);
      if (imgL == null) {
        break missingId;
      }

      id = R.id.img_r;
      ImageView imgR = ViewBindings.findChildViewById(rootView, id);
      if (imgR == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txt_countdown_sale;
      TextView txtCountdownSale = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownSale == null) {
        break missingId;
      }

      // The root cast assumes a CardView. A different root type throws ClassCastException even
      // though all children were found.
      return new ItemSaleBinding((CardView) rootView, imgBg, imgL, imgR, llCountdown, textView15,
          txtCountdownSale);
    }
    // id holds the value set just before the failed lookup. If only ll_countdown is missing, the
    // message names R.id.ll_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
