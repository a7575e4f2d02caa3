/*
 * Gives typed access to the fourteen child views of the activity_red_packet_single layout, held
 * under a FrameLayout root: text inputs, LinearLayout containers, a title bar and several
 * TextViews. Both inflate overloads end in bind, which resolves the fourteen ids in a fixed order
 * and calls the private constructor only once all are present. Fields are final and set once, so a
 * binding never points at other views after creation.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.library.ui.edittext.UIEmojiFilterEditText;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.torrelia.im.R;

public final class ActivityRedPacketSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as HyperTextView; the view with id ed_currency must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HyperTextView edCurrency;

  /**
   * Requires UIEmojiFilterEditText from the library ui package under et_content; a plain EditText
   * there fails the typed assignment in bind.
   */
  @NonNull
  public final UIEmojiFilterEditText etContent;

  /**
   * A plain EditText, so any EditText subclass declared for et_red_money also satisfies the
   * lookup.
   */
  @NonNull
  public final EditText etRedMoney;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout linCurrencySelect;

  @NonNull
  public final LinearLayout llBgLoading;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * This TitleView comes from com.veltaza.library.ui, not com.veltaza.library.view. The layout must use
   * that class.
   */
  @NonNull
  public final TitleView titleSinglePacket;

  @NonNull
  public final TextView tvMiaoTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumType;

  @NonNull
  public final TextView tvRedRecord;

  @NonNull
  public final TextView tvSendRed;

  /**
   * Argument order must follow the field list; seven parameters are TextView, so swapping two of
   * them would still compile and bind the wrong views.
   */
  private ActivityRedPacketSingleBinding(@NonNull FrameLayout rootView,
      @NonNull HyperTextView edCurrency, @NonNull UIEmojiFilterEditText etContent,
      @NonNull EditText etRedMoney, @NonNull LinearLayout layoutMoney,
      @NonNull LinearLayout linCurrencySelect, @NonNull LinearLayout llBgLoading,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TitleView titleSinglePacket, @NonNull TextView tvMiaoTag, @NonNull TextView tvMoney,
      @NonNull TextView tvNumType, @NonNull TextView tvRedRecord, @NonNull TextView tvSendRed) {
    this.rootView = rootView;
    this.edCurrency = edCurrency;
    this.etContent = etContent;
    this.etRedMoney = etRedMoney;
    this.layoutMoney = layoutMoney;
    this.linCurrencySelect = linCurrencySelect;
    this.llBgLoading = llBgLoading;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleSinglePacket = titleSinglePacket;
    this.tvMiaoTag = tvMiaoTag;
    this.tvMoney = tvMoney;
    this.tvNumType = tvNumType;
    this.tvRedRecord = tvRedRecord;
    this.tvSendRed = tvSendRed;
  }

  /**
   * Return type is FrameLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, not the parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_red_packet_single, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketSingleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so on break id names the first view not found. Example: with
    // ed_currency, et_content and et_red_money present but layout_money absent, id stays
    // R.id.layout_money and the later ten ids are never checked.
    missingId: {
      id = R.id.ed_currency;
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

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.lin_currency_select;
      LinearLayout linCurrencySelect = ViewBindings.findChildViewById(rootView, id);
      if (linCurrencySelect == null) {
        break missingId;
      }

      id = R.id.ll_bg_loading;
      LinearLayout llBgLoading = ViewBindings.findChildViewById(rootView, id);
      if (llBgLoading == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_single_packet;
      // Assigned as the TitleView imported above; a view of another TitleView class under this id
      // throws ClassCastException here.
      TitleView titleSinglePacket = ViewBindings.findChildViewById(rootView, id);
      if (titleSinglePacket == null) {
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

      id = R.id.tv_num_type;
      TextView tvNumType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumType == null) {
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

      // The FrameLayout cast runs last, so a wrong root type surfaces only after all fourteen
      // lookups pass.
      return new ActivityRedPacketSingleBinding((FrameLayout) rootView, edCurrency, etContent,
          etRedMoney, layoutMoney, linCurrencySelect, llBgLoading, textView3, textView4,
          titleSinglePacket, tvMiaoTag, tvMoney, tvNumType, tvRedRecord, tvSendRed);
    }
    // getResourceName gives the id's full resource name, which makes the exception message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
