/*
 * Holds typed references to the views of the recharge_miaodou_activity layout and builds them from
 * an inflated view tree. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and turns the vg_tip child into its own
 * nested binding before it calls the private constructor. If any lookup comes back null, bind
 * stops at that id and throws, so a returned binding has every field set to a non-null view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.module_common.databinding.CustomChargeTipBubbleAttachPopupBinding;
import com.veltaza.module_mine.R;

/**
 * Instances do not change once built, because every reference is final and is assigned once in the
 * constructor.
 */
public final class RechargeMiaodouActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoClearEditText acetChangeNum;

  @NonNull
  public final TextView acetToChange;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final TextView rechargeMiaodouJg;

  @NonNull
  public final TextView rechargeMiaodouTs;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvChangehave;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final TextView tvMiaodouAll;

  @NonNull
  public final UIShapeTextView tvRecharge;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToChange;

  @NonNull
  public final UIShapeTextView tvToday;

  /**
   * This field is not a view but a binding for the included tip layout, built from the vg_tip
   * child by that layout's own bind method.
   */
  @NonNull
  public final CustomChargeTipBubbleAttachPopupBinding vgTip;

  /**
   * The constructor is private, so within this class its only caller is bind, after every lookup
   * has succeeded; the arguments follow the field order.
   */
  private RechargeMiaodouActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoClearEditText acetChangeNum, @NonNull TextView acetToChange,
      @NonNull ImageView ivAgree, @NonNull ImageView ivLeft,
      @NonNull LinearLayout layoutQuestion, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llRules,
      @NonNull TextView rechargeMiaodouJg, @NonNull TextView rechargeMiaodouTs,
      @NonNull TextView tvChangeType, @NonNull TextView tvChangehave, @NonNull TextView tvFee,
      @NonNull TextView tvMiaodou, @NonNull TextView tvMiaodouAll,
      @NonNull UIShapeTextView tvRecharge, @NonNull TextView tvRule1, @NonNull TextView tvTitle,
      @NonNull TextView tvToChange, @NonNull UIShapeTextView tvToday,
      @NonNull CustomChargeTipBubbleAttachPopupBinding vgTip) {
    this.rootView = rootView;
    this.acetChangeNum = acetChangeNum;
    this.acetToChange = acetToChange;
    this.ivAgree = ivAgree;
    this.ivLeft = ivLeft;
    this.layoutQuestion = layoutQuestion;
    this.layoutTop = layoutTop;
    this.llExchange = llExchange;
    this.llRules = llRules;
    this.rechargeMiaodouJg = rechargeMiaodouJg;
    this.rechargeMiaodouTs = rechargeMiaodouTs;
    this.tvChangeType = tvChangeType;
    this.tvChangehave = tvChangehave;
    this.tvFee = tvFee;
    this.tvMiaodou = tvMiaodou;
    this.tvMiaodouAll = tvMiaodouAll;
    this.tvRecharge = tvRecharge;
    this.tvRule1 = tvRule1;
    this.tvTitle = tvTitle;
    this.tvToChange = tvToChange;
    this.tvToday = tvToday;
    this.vgTip = vgTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMiaodouActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMiaodouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params for the root;
    // attaching happens separately below, so bind receives the layout's own root rather than the
    // parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.recharge_miaodou_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose tree came from this layout, not only one inflated above, but
   * rootView must be the layout's top element.
   */
  @NonNull
  public static RechargeMiaodouActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break straight past the return to the throw below,
    // while id keeps the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported; for example, if acet_ChangeNum is found but acet_to_change is not, id is left
      // at R.id.acet_to_change and no later ids are checked.
      id = R.id.acet_ChangeNum;
      // ViewBindings.findChildViewById searches below rootView rather than rootView itself, and
      // the result is cast to the variable's type, so a view with this id but another class fails
      // with ClassCastException.
      AutoClearEditText acetChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (acetChangeNum == null) {
        break missingId;
      }

      id = R.id.acet_to_change;
      TextView acetToChange = ViewBindings.findChildViewById(rootView, id);
      if (acetToChange == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layout_question;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.recharge_miaodou_jg;
      TextView rechargeMiaodouJg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMiaodouJg == null) {
        break missingId;
      }

      id = R.id.recharge_miaodou_ts;
      TextView rechargeMiaodouTs = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMiaodouTs == null) {
        break missingId;
      }

      id = R.id.tv_ChangeType;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_Changehave;
      TextView tvChangehave = ViewBindings.findChildViewById(rootView, id);
      if (tvChangehave == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
        break missingId;
      }

      id = R.id.tv_MiaodouAll;
      TextView tvMiaodouAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodouAll == null) {
        break missingId;
      }

      id = R.id.tv_Recharge;
      UIShapeTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_change;
      TextView tvToChange = ViewBindings.findChildViewById(rootView, id);
      if (tvToChange == null) {
        break missingId;
      }

      id = R.id.tv_today;
      UIShapeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.vg_tip;
      // The vg_tip child is looked up as a plain View because only the included layout's root is
      // needed here; its own children are checked by the nested bind call below.
      View vgTip = ViewBindings.findChildViewById(rootView, id);
      if (vgTip == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside the tip layout, with that layout's id
      // in the message, before this binding is built.
      CustomChargeTipBubbleAttachPopupBinding binding_vgTip = CustomChargeTipBubbleAttachPopupBinding.bind(vgTip);

      // The cast needs rootView to be a RelativeLayout; a different root type fails here with
      // ClassCastException after all lookups have passed.
      return new RechargeMiaodouActivityBinding((RelativeLayout) rootView, acetChangeNum,
          acetToChange, ivAgree, ivLeft, layoutQuestion, layoutTop, llExchange, llRules,
          rechargeMiaodouJg, rechargeMiaodouTs, tvChangeType, tvChangehave, tvFee, tvMiaodou,
          tvMiaodouAll, tvRecharge, tvRule1, tvTitle, tvToChange, tvToday, binding_vgTip);
    }
    // This line is reached only through a break; getResourceName turns the failed id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
