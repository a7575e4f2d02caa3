/*
 * Wraps the dialog_fav_share layout, a LinearLayout containing image views, an EditText, a
 * RelativeLayout and several TextViews, in typed fields. inflate produces the view tree, and bind
 * resolves twelve ids below the root in declaration order, returning the binding only when all
 * twelve resolve. A single missing id aborts with a NullPointerException that names it. A layout
 * change that drops or renames one of these ids therefore fails at bind time for every caller.
 */
package com.veltaza.torrelia.im.databinding;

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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

/**
 * The binding holds no state beyond these view references, which stay tied to the one inflated
 * tree they were found in.
 */
public final class DialogFavShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  /**
   * etDesc is the only editable field; its text lives in the view, and the binding holds only the
   * reference.
   */
  @NonNull
  public final EditText etDesc;

  /**
   * ivGoods, ivImg and ivSendto are ImageFilterView from ConstraintLayout's utils, while ivImgPlay
   * is a plain ImageView; the lookups below expect those types.
   */
  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final ImageView ivImgPlay;

  @NonNull
  public final ImageFilterView ivSendto;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private DialogFavShareBinding(@NonNull LinearLayout rootView, @NonNull View divider2,
      @NonNull EditText etDesc, @NonNull ImageFilterView ivGoods, @NonNull ImageFilterView ivImg,
      @NonNull ImageView ivImgPlay, @NonNull ImageFilterView ivSendto,
      @NonNull RelativeLayout layoutNormal, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.etDesc = etDesc;
    this.ivGoods = ivGoods;
    this.ivImg = ivImg;
    this.ivImgPlay = ivImgPlay;
    this.ivSendto = ivSendto;
    this.layoutNormal = layoutNormal;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_fav_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.divider2;
      // divider2 is fetched as a plain View, so only its presence is checked, not its class.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_play;
      ImageView ivImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPlay == null) {
        break missingId;
      }

      id = R.id.iv_sendto;
      ImageFilterView ivSendto = ViewBindings.findChildViewById(rootView, id);
      if (ivSendto == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      // If the view under layout_normal is of another class, this assignment fails with
      // ClassCastException before the null check is reached.
      RelativeLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All twelve views have been found by this point. The argument order must match the
      // constructor's parameter order, because several arguments share the type TextView and would
      // be swapped silently.
      return new DialogFavShareBinding((LinearLayout) rootView, divider2, etDesc, ivGoods, ivImg,
          ivImgPlay, ivSendto, layoutNormal, tvAmount, tvCancel, tvDesc, tvName, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
