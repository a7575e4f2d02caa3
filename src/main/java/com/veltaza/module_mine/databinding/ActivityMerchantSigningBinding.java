/*
 * Binds layout activity_merchant_signing, whose root is a ConstraintLayout, to sixteen typed view
 * fields. One of them wraps the view under vg_tip in its own
 * CustomWithdrawTipBubbleAttachPopupBinding. The inflate overloads create the tree and defer to
 * bind. bind resolves ids in field order and either returns a complete binding or throws, naming
 * the first absent id. The fields are final and set once in the private constructor, so a binding
 * stays tied to the tree it was built from, and a new tree needs a new inflate or bind.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.databinding.CustomWithdrawTipBubbleAttachPopupBinding;
import com.veltaza.module_mine.R;

public final class ActivityMerchantSigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final UIShapeTextView tvOK;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final View vDivider;

  /**
   * Stores the nested binding built from the vg_tip view, not the view itself. It is created last
   * in bind, after every other lookup has succeeded.
   */
  @NonNull
  public final CustomWithdrawTipBubbleAttachPopupBinding vgTip;

  private ActivityMerchantSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText etMoney, @NonNull ImageView ivBg,
      @NonNull TitleView titleView, @NonNull TextView tvBonus, @NonNull TextView tvMoney,
      @NonNull UIShapeTextView tvOK, @NonNull TextView tvRule1, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull View vDivider,
      @NonNull CustomWithdrawTipBubbleAttachPopupBinding vgTip) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etMoney = etMoney;
    this.ivBg = ivBg;
    this.titleView = titleView;
    this.tvBonus = tvBonus;
    this.tvMoney = tvMoney;
    this.tvOK = tvOK;
    this.tvRule1 = tvRule1;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.vDivider = vDivider;
    this.vgTip = vgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because a true value would make the inflater return parent. The manual
    // addView below keeps the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_merchant_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSigningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if tvTip3 is the only missing id, the lookups from checkBox to tvTip2 succeed,
    // then id is set to R.id.tvTip3. The lookup returns null, the break keeps that value, and the
    // exception message names tvTip3.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOK;
      UIShapeTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tvTip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vg_tip;
      View vgTip = ViewBindings.findChildViewById(rootView, id);
      if (vgTip == null) {
        break missingId;
      }
      // This runs only after vg_tip is found non-null and is the last step before construction. An
      // exception thrown here therefore comes after all fifteen plain lookups have passed, and it
      // propagates without the missingId message.
      CustomWithdrawTipBubbleAttachPopupBinding binding_vgTip = CustomWithdrawTipBubbleAttachPopupBinding.bind(vgTip);

      // ClassCastException is thrown here if the layout's root element is not a ConstraintLayout.
      return new ActivityMerchantSigningBinding((ConstraintLayout) rootView, checkBox, etMoney,
          ivBg, titleView, tvBonus, tvMoney, tvOK, tvRule1, tvTip, tvTip1, tvTip2, tvTip3, tvTip4,
          tvTip5, vDivider, binding_vgTip);
    }
    // Converts the int held in id into its resource name, so the NullPointerException text
    // identifies the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
