/*
 * Holds typed references to the views of the bank_money_manager_activity layout, so callers reach
 * them as fields instead of repeating id lookups. A caller either calls inflate, which builds the
 * view tree from the layout and hands it to bind, or calls bind directly on a tree it already has.
 * bind resolves each required child by id in a fixed order. It then either returns a fully
 * populated instance or throws, naming the first id it could not find. Apart from these final view
 * references, an instance holds no state.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Every field is final and set from a non-null lookup, so a caller never needs to null-check a
 * view it gets from a successfully built instance.
 */
public final class BankMoneyManagerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final TextView htvBankCardType;

  @NonNull
  public final HyperTextView htvBankName;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final RelativeLayout moneyManager;

  @NonNull
  public final TextView moneyType;

  @NonNull
  public final RelativeLayout rltBankBg;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Only bind calls this constructor, and only after each view has been found; moneyManager and
   * rootView receive the same object, the root cast to RelativeLayout.
   */
  private BankMoneyManagerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull AppCompatEditText etMoney,
      @NonNull TextView htvBankCardType, @NonNull HyperTextView htvBankName,
      @NonNull ImageView ivBankIcon, @NonNull RelativeLayout moneyManager,
      @NonNull TextView moneyType, @NonNull RelativeLayout rltBankBg, @NonNull TextView tvCash,
      @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etMoney = etMoney;
    this.htvBankCardType = htvBankCardType;
    this.htvBankName = htvBankName;
    this.ivBankIcon = ivBankIcon;
    this.moneyManager = moneyManager;
    this.moneyType = moneyType;
    this.rltBankBg = rltBankBg;
    this.tvCash = tvCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankMoneyManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankMoneyManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent; the parent is used only to build layout parameters for that root.
    View root = inflater.inflate(R.layout.bank_money_manager_activity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; the view is attached before binding, so if a later lookup fails the
    // view stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankMoneyManagerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the
    // view that was missing; the checks run top to bottom, so when several views are missing only
    // the first in this order is reported.
    missingId: {
      id = R.id.empty_layout;
      // findChildViewById takes its result type from the assignment, so a view with this id but of
      // another class fails with a ClassCastException instead of reaching the null check.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_money;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.htv_BankCardType;
      TextView htvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (htvBankCardType == null) {
        break missingId;
      }

      id = R.id.htv_BankName;
      HyperTextView htvBankName = ViewBindings.findChildViewById(rootView, id);
      if (htvBankName == null) {
        break missingId;
      }

      id = R.id.iv_BankIcon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      // No lookup here: moneyManager is the root itself, and the cast throws a ClassCastException
      // if rootView is not a RelativeLayout.
      RelativeLayout moneyManager = (RelativeLayout) rootView;

      id = R.id.money_type;
      TextView moneyType = ViewBindings.findChildViewById(rootView, id);
      if (moneyType == null) {
        break missingId;
      }

      id = R.id.rlt_BankBg;
      RelativeLayout rltBankBg = ViewBindings.findChildViewById(rootView, id);
      if (rltBankBg == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BankMoneyManagerActivityBinding((RelativeLayout) rootView, emptyLayout, etMoney,
          htvBankCardType, htvBankName, ivBankIcon, moneyManager, moneyType, rltBankBg, tvCash,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type "id" and
    // entry name), so the message shows which layout id was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a missing view is reported as a NullPointerException and is
    // never returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
