/*
 * Maps the mc_shop_item layout onto five typed children held beside its LinearLayout root: an
 * ImageFilterView plus text views for delete, name, price and time. Both inflate overloads funnel
 * into bind, which checks every child before construction, so a returned instance never has a null
 * field. A layout lacking any of the IDs instead raises a NullPointerException naming it.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class McShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcSDel;

  @NonNull
  public final ImageFilterView mcSIv;

  @NonNull
  public final TextView mcSName;

  @NonNull
  public final TextView mcSPrice;

  @NonNull
  public final TextView mcSTime;

  /**
   * Private, so instances come only from bind after all five children are found.
   */
  private McShopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mcSDel,
      @NonNull ImageFilterView mcSIv, @NonNull TextView mcSName, @NonNull TextView mcSPrice,
      @NonNull TextView mcSTime) {
    this.rootView = rootView;
    this.mcSDel = mcSDel;
    this.mcSIv = mcSIv;
    this.mcSName = mcSName;
    this.mcSPrice = mcSPrice;
    this.mcSTime = mcSTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for when the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McShopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // id is reassigned before every lookup. After a break, for example on a missing mc_s_price, it
    // holds that ID while mc_s_del, mc_s_iv and mc_s_name have already resolved.
    missingId: {
      id = R.id.mc_s_del;
      TextView mcSDel = ViewBindings.findChildViewById(rootView, id);
      if (mcSDel == null) {
        break missingId;
      }

      id = R.id.mc_s_iv;
      ImageFilterView mcSIv = ViewBindings.findChildViewById(rootView, id);
      if (mcSIv == null) {
        break missingId;
      }

      id = R.id.mc_s_name;
      TextView mcSName = ViewBindings.findChildViewById(rootView, id);
      if (mcSName == null) {
        break missingId;
      }

      id = R.id.mc_s_price;
      TextView mcSPrice = ViewBindings.findChildViewById(rootView, id);
      if (mcSPrice == null) {
        break missingId;
      }

      id = R.id.mc_s_time;
      TextView mcSTime = ViewBindings.findChildViewById(rootView, id);
      if (mcSTime == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new McShopItemBinding((LinearLayout) rootView, mcSDel, mcSIv, mcSName, mcSPrice,
          mcSTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
