/*
 * Gives typed access to the withdrawal screen layout's required views, and wraps one of them, an
 * included layout, in its own binding. Both inflate overloads inflate the layout and hand its root
 * to bind. bind searches for twenty-six ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. When all are found, bind first binds the included
 * layout and then passes everything to the private constructor. The fields are final, so a caller
 * keeps one snapshot of a single inflated tree.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.ImageTopView;
import com.veltaza.module_common.databinding.CustomWithdrawTipBubbleAttachPopupBinding;
import com.veltaza.module_common.widget.DecimalEditText;
import com.veltaza.module_common.widget.NumberInputPanel;
import com.veltaza.module_mine.R;

public final class ActivityMineWithdrawBinding implements ViewBinding {

  /**
   * This field is private and is reached through getRoot. bind casts the root to LinearLayout, so
   * the layout's top element must be one.
   */
  private final LinearLayout rootView;

  public final DecimalEditText etAmount;

  public final ImageView ivAgree;

  public final ImageView ivPayway;

  public final LinearLayout layoutFee;

  public final RelativeLayout layoutPayway;

  public final RelativeLayout layoutPaywayState;

  public final RelativeLayout layoutTax;

  public final View line;

  public final LinearLayout llActual;

  public final RelativeLayout llAgree;

  public final LinearLayout llWarn;

  public final NumberInputPanel numInputPanel;

  public final RadioButton rb1;

  public final RadioButton rb2;

  public final ImageTopView top;

  public final TextView tvActual;

  public final TextView tvAmountLabel;

  public final TextView tvBankName;

  public final TextView tvBankType;

  public final TextView tvFee;

  public final TextView tvPayTips;

  public final TextView tvPayway;

  public final TextView tvWarn;

  public final TextView tvWarnExt;

  public final TextView tvWithdrawalHintContent;

  /**
   * Holds the nested binding made from the view found under vg_tip, not that view itself. The
   * included layout's children are reached only through this object.
   */
  public final CustomWithdrawTipBubbleAttachPopupBinding vgTip;

  /**
   * Only bind calls the constructor, and only after every lookup has succeeded and the nested
   * binding has been built.
   */
  private ActivityMineWithdrawBinding(LinearLayout rootView, DecimalEditText etAmount,
      ImageView ivAgree, ImageView ivPayway, LinearLayout layoutFee, RelativeLayout layoutPayway,
      RelativeLayout layoutPaywayState, RelativeLayout layoutTax, View line, LinearLayout llActual,
      RelativeLayout llAgree, LinearLayout llWarn, NumberInputPanel numInputPanel, RadioButton rb1,
      RadioButton rb2, ImageTopView top, TextView tvActual, TextView tvAmountLabel,
      TextView tvBankName, TextView tvBankType, TextView tvFee, TextView tvPayTips,
      TextView tvPayway, TextView tvWarn, TextView tvWarnExt, TextView tvWithdrawalHintContent,
      CustomWithdrawTipBubbleAttachPopupBinding vgTip) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivAgree = ivAgree;
    this.ivPayway = ivPayway;
    this.layoutFee = layoutFee;
    this.layoutPayway = layoutPayway;
    this.layoutPaywayState = layoutPaywayState;
    this.layoutTax = layoutTax;
    this.line = line;
    this.llActual = llActual;
    this.llAgree = llAgree;
    this.llWarn = llWarn;
    this.numInputPanel = numInputPanel;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.top = top;
    this.tvActual = tvActual;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
    this.tvFee = tvFee;
    this.tvPayTips = tvPayTips;
    this.tvPayway = tvPayway;
    this.tvWarn = tvWarn;
    this.tvWarnExt = tvWarnExt;
    this.tvWithdrawalHintContent = tvWithdrawalHintContent;
    this.vgTip = vgTip;
  }

  /**
   * Narrows the return type to LinearLayout to match the root that bind cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineWithdrawBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout_ attributes therefore have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static ActivityMineWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so inflate yields the layout root itself. The parent is passed
    // only so that root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_mine_withdraw, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and only when asked. A null parent with attachToParent true
      // fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineWithdrawBinding bind(View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run from et_amount to vg_tip, and the first null decides the error. For example, if
    // both ll_warn and tv_fee are missing, ll_warn is checked first and is the only id named.
    missingId: {
      id = R.id.et_amount;
      // The result is cast to the declared type on assignment. A view of another class under
      // et_amount throws ClassCastException here, not the missing-view error.
      DecimalEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_payway;
      ImageView ivPayway = ViewBindings.findChildViewById(rootView, id);
      if (ivPayway == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      LinearLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layout_payway;
      RelativeLayout layoutPayway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayway == null) {
        break missingId;
      }

      id = R.id.layout_payway_state;
      RelativeLayout layoutPaywayState = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaywayState == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      RelativeLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view class under this id passes, and only its presence
      // is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_actual;
      LinearLayout llActual = ViewBindings.findChildViewById(rootView, id);
      if (llActual == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      RelativeLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.num_input_panel;
      NumberInputPanel numInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (numInputPanel == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.top;
      ImageTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_payway;
      TextView tvPayway = ViewBindings.findChildViewById(rootView, id);
      if (tvPayway == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn_ext;
      TextView tvWarnExt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnExt == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_hint_content;
      TextView tvWithdrawalHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalHintContent == null) {
        break missingId;
      }

      id = R.id.vg_tip;
      // vgTip is looked up as a plain View because only the nested binding is kept. This check
      // covers only the presence of the included root.
      View vgTip = ViewBindings.findChildViewById(rootView, id);
      if (vgTip == null) {
        break missingId;
      }
      // The nested binding is built before the constructor runs. If the nested bind throws, the
      // exception leaves bind and no binding for this screen is created.
      CustomWithdrawTipBubbleAttachPopupBinding vgTipBinding = CustomWithdrawTipBubbleAttachPopupBinding.bind(vgTip);

      // The root cast throws ClassCastException if the root is not a LinearLayout, even after all
      // lookups succeed.
      return new ActivityMineWithdrawBinding((LinearLayout) rootView, etAmount, ivAgree, ivPayway,
          layoutFee, layoutPayway, layoutPaywayState, layoutTax, line, llActual, llAgree, llWarn,
          numInputPanel, rb1, rb2, top, tvActual, tvAmountLabel, tvBankName, tvBankType, tvFee,
          tvPayTips, tvPayway, tvWarn, tvWarnExt, tvWithdrawalHintContent, vgTipBinding);
    }
    // Only a break reaches this line. The resource name of the stored id makes the
    // NullPointerException point to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
