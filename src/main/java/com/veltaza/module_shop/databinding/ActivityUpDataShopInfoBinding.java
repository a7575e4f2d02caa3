/*
 * View binding for a layout rooted at a ConstraintLayout with two text inputs, image views, text
 * views and two plain views. inflate inflates it without attaching, optionally adds it to a
 * parent, then calls bind. bind looks up fourteen children in a fixed order. It either builds the
 * instance through the private constructor or throws a NullPointerException carrying the resource
 * name of the first missing id. The fields are final, so a built instance always points at the
 * same views.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

/**
 * Built only by bind, so all fields are non-null views found under the root.
 */
public final class ActivityUpDataShopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etShopDetail;

  @NonNull
  public final EditText etShopName;

  /**
   * Declared as AppCompatImageView, so bind needs that class or a subclass at iv_back; a plain
   * ImageView there fails the cast.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShopType;

  /**
   * Typed as plain View, so any widget class at this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private constructor; bind passes the views in the same order it looked them up.
   */
  private ActivityUpDataShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etShopDetail, @NonNull EditText etShopName,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivShopLogo, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView26,
      @NonNull TextView tvConfirm, @NonNull TextView tvShopType, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etShopDetail = etShopDetail;
    this.etShopName = etShopName;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShopLogo = ivShopLogo;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.tvConfirm = tvConfirm;
    this.tvShopType = tvShopType;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, typed as the root's ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUpDataShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpDataShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_up_data_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpDataShopInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Labeled block: a failed lookup breaks out with id holding that lookup's id. The success path
    // returns inside the block, so the code after it runs only on failure.
    missingId: {
      // et_shop_detail is checked first, so it is the one reported whenever it is among several
      // missing views.
      id = R.id.et_shop_detail;
      EditText etShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (etShopDetail == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      // Declared as ImageView, so any ImageView subclass at this id also passes.
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned as plain View, so the cast cannot fail and only a missing id stops the bind here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityUpDataShopInfoBinding((ConstraintLayout) rootView, etShopDetail, etShopName,
          ivBack, ivClose, ivShopLogo, textView16, textView17, textView18, textView19, textView26,
          tvConfirm, tvShopType, view, view2);
    }
    // Runs only after a break; for example, a missing tv_confirm gives a message ending in
    // id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
