/*
 * Turns the activity_my_enter_store layout into a typed holder of its views. inflate creates the
 * tree and passes its root to bind, which resolves each required child by id in a fixed order and
 * builds the holder through the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming that id instead of returning a partly filled holder. The fields are
 * public and final, and getRoot() returns the RelativeLayout root for the caller to display.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Holds references only and does no work of its own; reading a field is a plain access with no
 * lookup.
 */
public final class ActivityMyEnterStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot() with its RelativeLayout type, matching the cast bind applies to the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etShopDetail;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llMainCategory;

  @NonNull
  public final RecyclerView recyclerViewStoreImg;

  @NonNull
  public final TitleView storeTitle;

  /**
   * Declared as AutoClearEditText, so the view found under tv_addrs_detail must be that class for
   * binding to succeed.
   */
  @NonNull
  public final AutoClearEditText tvAddrsDetail;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCloseHours;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMainCategory;

  @NonNull
  public final TextView tvOpeningHours;

  /**
   * Private and reached only from bind, so every parameter here has already been checked against
   * null.
   */
  private ActivityMyEnterStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etShopDetail,
      @NonNull ImageView ivStoreLogo, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llMainCategory, @NonNull RecyclerView recyclerViewStoreImg,
      @NonNull TitleView storeTitle, @NonNull AutoClearEditText tvAddrsDetail,
      @NonNull TextView tvArea, @NonNull TextView tvCloseHours, @NonNull TextView tvConfirm,
      @NonNull TextView tvMainCategory, @NonNull TextView tvOpeningHours) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etShopDetail = etShopDetail;
    this.ivStoreLogo = ivStoreLogo;
    this.llArea = llArea;
    this.llMainCategory = llMainCategory;
    this.recyclerViewStoreImg = recyclerViewStoreImg;
    this.storeTitle = storeTitle;
    this.tvAddrsDetail = tvAddrsDetail;
    this.tvArea = tvArea;
    this.tvCloseHours = tvCloseHours;
    this.tvConfirm = tvConfirm;
    this.tvMainCategory = tvMainCategory;
    this.tvOpeningHours = tvOpeningHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEnterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent for layout params, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEnterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's top view; addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.activity_my_enter_store, parent, false);
    // parent must be non-null when this is true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyEnterStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id naming the view that failed.
    // Lookups stop at the first null, and only that one id is reported.
    missingId: {
      id = R.id.emptyLayout;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // the right id but a different class throws ClassCastException instead of breaking out.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_shop_detail;
      EditText etShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (etShopDetail == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_main_category;
      LinearLayout llMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (llMainCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView_store_img;
      RecyclerView recyclerViewStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreImg == null) {
        break missingId;
      }

      id = R.id.store_title;
      TitleView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.tv_addrs_detail;
      AutoClearEditText tvAddrsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrsDetail == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_close_hours;
      TextView tvCloseHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseHours == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_main_category;
      TextView tvMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCategory == null) {
        break missingId;
      }

      id = R.id.tv_opening_hours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException at this
      // cast.
      return new ActivityMyEnterStoreBinding((RelativeLayout) rootView, emptyLayout, etShopDetail,
          ivStoreLogo, llArea, llMainCategory, recyclerViewStoreImg, storeTitle, tvAddrsDetail,
          tvArea, tvCloseHours, tvConfirm, tvMainCategory, tvOpeningHours);
    }
    // Only reachable via a break; the resource name makes the message readable instead of showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
