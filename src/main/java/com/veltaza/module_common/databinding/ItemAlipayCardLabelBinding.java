/*
 * Wraps the item_alipay_card_label layout, whose root is a ConstraintLayout, and exposes two
 * ImageViews and a TextView as final fields. Inflating goes through bind, which resolves each
 * child by id in the order the fields are declared and throws on the first one that is absent. The
 * private constructor only stores what bind found.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ItemAlipayCardLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlipayLogo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAlipayNo;

  private ItemAlipayCardLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlipayLogo, @NonNull ImageView ivSelected,
      @NonNull TextView tvAlipayNo) {
    this.rootView = rootView;
    this.ivAlipayLogo = ivAlipayLogo;
    this.ivSelected = ivSelected;
    this.tvAlipayNo = tvAlipayNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlipayCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlipayCardLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it set the root's layout params without adding the root
    // to it. The addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_alipay_card_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlipayCardLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_alipay_logo;
      ImageView ivAlipayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayLogo == null) {
        break missingId;
      }

      // iv_selected is looked up only after iv_alipay_logo was found. If the logo is missing, this
      // id is never checked.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_alipay_no;
      TextView tvAlipayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayNo == null) {
        break missingId;
      }

      return new ItemAlipayCardLabelBinding((ConstraintLayout) rootView, ivAlipayLogo, ivSelected,
          tvAlipayNo);
    }
    // For example, with tv_alipay_no absent, id holds R.id.tv_alipay_no, and getResourceName gives
    // its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
