/*
 * Gives typed access to the eleven required child views of the wallet screen layout, so callers
 * need no lookups of their own. Both inflate overloads inflate the layout and pass its root to
 * bind. bind searches for each child by id in a fixed order and builds the binding only if every
 * one is present; otherwise it throws, naming the first id it could not find. Every view field is
 * final and is set once in the private constructor, so an instance always reflects one inflated
 * tree.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ActivityMineWalletBinding implements ViewBinding {

  /**
   * This field is private and is reached through getRoot. bind casts the root it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  private final RelativeLayout rootView;

  public final View bg;

  public final ImageView ivBack;

  public final ImageView ivQrcode;

  public final ImageView ivScan;

  public final LinearLayout layoutWallet;

  public final LinearLayout layoutWalletInfo;

  public final RelativeLayout titleView;

  public final TextView tvTitle;

  public final TextView tvWalletAmount;

  public final TextView tvWalletDetail;

  public final TextView tvWithdrawal;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after all
   * eleven lookups have returned non-null.
   */
  private ActivityMineWalletBinding(RelativeLayout rootView, View bg, ImageView ivBack,
      ImageView ivQrcode, ImageView ivScan, LinearLayout layoutWallet,
      LinearLayout layoutWalletInfo, RelativeLayout titleView, TextView tvTitle,
      TextView tvWalletAmount, TextView tvWalletDetail, TextView tvWithdrawal) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivScan = ivScan;
    this.layoutWallet = layoutWallet;
    this.layoutWalletInfo = layoutWalletInfo;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletDetail = tvWalletDetail;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMineWalletBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityMineWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so that the root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException,
      // so a caller asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineWalletBinding bind(View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // id is set before each lookup, so at a break it holds exactly the absent id. If both tv_title
    // and tv_withdrawal are missing, the tv_title check fails first and only that id is reported.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.layout_wallet_info;
      LinearLayout layoutWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletInfo == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_detail;
      TextView tvWalletDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDetail == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityMineWalletBinding((RelativeLayout) rootView, bg, ivBack, ivQrcode, ivScan,
          layoutWallet, layoutWalletInfo, titleView, tvTitle, tvWalletAmount, tvWalletDetail,
          tvWithdrawal);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
