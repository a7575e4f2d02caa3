/*
 * Binds the 16 required views of the activity_shop_details layout under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind fetches each view by id in a fixed
 * order, checks that it is non-null and, after the last one, hands them all to the private
 * constructor, which stores them in final public fields. The first id not found stops the lookups
 * and raises a NullPointerException with that id's resource name, so a binding is never returned
 * with any field unset.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShopBg;

  @NonNull
  public final ImageView imgShopBg2;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final RecyclerView recyclerViewIcon;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrincipalCategoryName;

  @NonNull
  public final TextView tvShopIntroduce;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToCall;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; callers that need a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Parameter order matches the argument order of the call at the end of bind. Swapping two of the
   * same type, such as two TextViews, would still compile yet store views under the wrong field
   * names.
   */
  private ActivityShopDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShopBg, @NonNull ImageView imgShopBg2, @NonNull ImageView imgShopLogo,
      @NonNull RecyclerView recyclerViewIcon, @NonNull TextView textView6,
      @NonNull TextView tvGoShop, @NonNull TextView tvLocation,
      @NonNull TextView tvPrincipalCategoryName, @NonNull TextView tvShopIntroduce,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull TextView tvToCall,
      @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShopBg = imgShopBg;
    this.imgShopBg2 = imgShopBg2;
    this.imgShopLogo = imgShopLogo;
    this.recyclerViewIcon = recyclerViewIcon;
    this.textView6 = textView6;
    this.tvGoShop = tvGoShop;
    this.tvLocation = tvLocation;
    this.tvPrincipalCategoryName = tvPrincipalCategoryName;
    this.tvShopIntroduce = tvShopIntroduce;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvToCall = tvToCall;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is not attached anywhere and its root layout_
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to inflate is always false; attaching happens afterwards through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The sixteen checks run in field order. For a tree lacking both img_shop_bg2 and
      // tv_to_call, bind stops at img_shop_bg2 and never looks up the rest.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_shop_bg;
      ImageView imgShopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgShopBg == null) {
        break missingId;
      }

      id = R.id.img_shop_bg2;
      ImageView imgShopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopBg2 == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView_icon;
      RecyclerView recyclerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIcon == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_principal_category_name;
      TextView tvPrincipalCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_shop_introduce;
      TextView tvShopIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvShopIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_call;
      TextView tvToCall = ViewBindings.findChildViewById(rootView, id);
      if (tvToCall == null) {
        break missingId;
      }

      id = R.id.view5;
      // The result is only assigned to a View, so unlike the ImageView and TextView lookups above,
      // view5, view6 and view7 cannot fail with ClassCastException.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ActivityShopDetailsBinding((ConstraintLayout) rootView, imgBack, imgShopBg,
          imgShopBg2, imgShopLogo, recyclerViewIcon, textView6, tvGoShop, tvLocation,
          tvPrincipalCategoryName, tvShopIntroduce, tvShopName, tvTime, tvToCall, view5, view6,
          view7);
    }
    // id holds the id of the failed lookup, for example R.id.tv_to_call, and its name becomes part
    // of the message; a tree with every id present never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
