/*
 * Inflates the fragment_random_red_packet layout, whose root is a ScrollView, and binds twelve
 * required child views covering currency, greeting text, amount, count and several labels. It
 * looks up the same IDs as FragmentNomalRedPacketBinding, but against its own layout resource.
 * inflate builds the tree and passes its root to bind. bind resolves each child in field order and
 * either returns a complete binding or throws naming the first ID it could not find.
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

public final class FragmentRandomRedPacketBinding implements ViewBinding {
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
   * Private, so bind is the only place an instance is made, and only after every one of the twelve
   * lookups has returned a view.
   */
  private FragmentRandomRedPacketBinding(@NonNull ScrollView rootView,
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
  public static FragmentRandomRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_random_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it holds the ID that
    // failed. Order decides the report: with lin_currency_select and tv_people_num both missing,
    // the sixth check breaks first and lin_currency_select is named.
    missingId: {
      id = R.id.ed_currency;
      // findChildViewById returns null when no view below rootView has this ID; each null check
      // turns that into a break out of the labelled block.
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

      // Reached only when all twelve views are found. The cast needs the layout root to be a
      // ScrollView, otherwise it throws a ClassCastException.
      return new FragmentRandomRedPacketBinding((ScrollView) rootView, edCurrency, etContent,
          etRedMoney, etRedNum, layoutMoney, linCurrencySelect, tvMiaoTag, tvMoney, tvMoneyNum,
          tvPeopleNum, tvRedRecord, tvSendRed);
    }
    // Turns the ID left by the failing step into its resource name, such as
    // "package:id/et_red_money", so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
