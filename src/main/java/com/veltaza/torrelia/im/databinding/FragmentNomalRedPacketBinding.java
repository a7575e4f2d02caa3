/*
 * Inflates the fragment_nomal_red_packet layout, whose root is a ScrollView, and binds twelve
 * required child views: a currency label, a content field, amount and count inputs, two containers
 * and six text views. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID in declaration order and either returns a fully populated binding or throws naming
 * the first missing ID. The private constructor means every instance holds all twelve views, none
 * null. FragmentRandomRedPacketBinding looks up the same set of IDs against its own layout.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.edittext.UIEmojiFilterEditText;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.torrelia.im.R;

public final class FragmentNomalRedPacketBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HyperTextView edCurrency;

  @NonNull
  public final UIEmojiFilterEditText etContent;

  @NonNull
  public final EditText etRedMoney;

  @NonNull
  public final EditText etRedNum;

  @NonNull
  public final RelativeLayout layoutMoney;

  @NonNull
  public final LinearLayout linCurrencySelect;

  @NonNull
  public final TextView tvMiaoTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRedRecord;

  @NonNull
  public final TextView tvSendRed;

  /**
   * Private, so a binding exists only after bind has found all twelve children; a caller never
   * gets one that is partly filled.
   */
  private FragmentNomalRedPacketBinding(@NonNull ScrollView rootView,
      @NonNull HyperTextView edCurrency, @NonNull UIEmojiFilterEditText etContent,
      @NonNull EditText etRedMoney, @NonNull EditText etRedNum,
      @NonNull RelativeLayout layoutMoney, @NonNull LinearLayout linCurrencySelect,
      @NonNull TextView tvMiaoTag, @NonNull TextView tvMoney, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvRedRecord, @NonNull TextView tvSendRed) {
    this.rootView = rootView;
    this.edCurrency = edCurrency;
    this.etContent = etContent;
    this.etRedMoney = etRedMoney;
    this.etRedNum = etRedNum;
    this.layoutMoney = layoutMoney;
    this.linCurrencySelect = linCurrencySelect;
    this.tvMiaoTag = tvMiaoTag;
    this.tvMoney = tvMoney;
    this.tvMoneyNum = tvMoneyNum;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRedRecord = tvRedRecord;
    this.tvSendRed = tvSendRed;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNomalRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNomalRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is left to the check below,
    // and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nomal_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNomalRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The twelve lookups run in the same order as the fields. Each one writes its ID to id before
    // searching, so on a break id names that view. For example, if both et_red_num and tv_send_red
    // are absent, the fourth check breaks first and the exception names et_red_num.
    missingId: {
      id = R.id.ed_currency;
      // findChildViewById searches the views below rootView for the ID and gives null when none
      // matches, which is what each null check below relies on.
      HyperTextView edCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edCurrency == null) {
        break missingId;
      }

      id = R.id.et_content;
      UIEmojiFilterEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_red_money;
      EditText etRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRedMoney == null) {
        break missingId;
      }

      id = R.id.et_red_num;
      EditText etRedNum = ViewBindings.findChildViewById(rootView, id);
      if (etRedNum == null) {
        break missingId;
      }

      id = R.id.layout_money;
      RelativeLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.lin_currency_select;
      LinearLayout linCurrencySelect = ViewBindings.findChildViewById(rootView, id);
      if (linCurrencySelect == null) {
        break missingId;
      }

      id = R.id.tv_miao_tag;
      TextView tvMiaoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoTag == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_red_record;
      TextView tvRedRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRecord == null) {
        break missingId;
      }

      id = R.id.tv_send_red;
      TextView tvSendRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast expects a ScrollView root and
      // throws a ClassCastException for any other root type.
      return new FragmentNomalRedPacketBinding((ScrollView) rootView, edCurrency, etContent,
          etRedMoney, etRedNum, layoutMoney, linCurrencySelect, tvMiaoTag, tvMoney, tvMoneyNum,
          tvPeopleNum, tvRedRecord, tvSendRed);
    }
    // Converts the ID left by the failing step into its resource name, giving a message such as
    // "Missing required view with ID: package:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
