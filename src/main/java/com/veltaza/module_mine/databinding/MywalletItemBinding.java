/*
 * Binds the mywallet_item row layout: a LinearLayout root holding two image views, an inner
 * LinearLayout llBg and three text views. inflate passes the inflated root to bind, and bind
 * resolves six ids in field order. The private constructor is reached only once all six are found.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class MywalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivHead;

  /**
   * llBg is a separate LinearLayout found by id, not the root; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  private MywalletItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBg, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MywalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout size attributes yield no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MywalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this root and not the parent. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mywallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MywalletItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: with img_bg, iv_head and ll_bg present but tv_bank_name missing, id holds
    // R.id.tv_bank_name. tv_card_num and tv_card_type are never searched, and the message names
    // tv_bank_name.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top element is not a LinearLayout.
      return new MywalletItemBinding((LinearLayout) rootView, imgBg, ivHead, llBg, tvBankName,
          tvCardNum, tvCardType);
    }
    // getResourceName gives package:type/entry text for the one id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
