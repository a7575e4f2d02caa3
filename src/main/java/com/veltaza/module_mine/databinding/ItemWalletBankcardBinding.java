/*
 * Binds one item_wallet_bankcard row with a RelativeLayout root. inflate reads the layout and
 * passes its root to bind. bind resolves the bank logo, background image, default label image and
 * four text views by id, stopping at the first missing one. The public root field and the private
 * rootView hold the same RelativeLayout, so the row as a whole can be reached either through
 * getRoot() or through root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_mine.R;

public final class ItemWalletBankcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageViewCompat ivBankLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLabelDefault;

  /**
   * Not a child: bind assigns the root view itself, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvLabelEllips;

  private ItemWalletBankcardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageViewCompat ivBankLogo, @NonNull ImageView ivBg,
      @NonNull ImageView ivLabelDefault, @NonNull RelativeLayout root, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNum, @NonNull TextView tvBankType,
      @NonNull TextView tvLabelEllips) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivBg = ivBg;
    this.ivLabelDefault = ivLabelDefault;
    this.root = root;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBankType = tvBankType;
    this.tvLabelEllips = tvLabelEllips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_wallet_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBankcardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // id tracks the current lookup, so the error names the earliest missing view in the order
    // logo, background, default label, bank name, number, type, label.
    missingId: {
      id = R.id.iv_bank_logo;
      CircleImageViewCompat ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_label_default;
      ImageView ivLabelDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelDefault == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once iv_bank_logo, iv_bg and iv_label_default
      // have been found; a missing one of those is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      // Last check. Once it passes, every field for the constructor is non-null.
      id = R.id.tv_label_ellips;
      TextView tvLabelEllips = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEllips == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and root are the same view.
      return new ItemWalletBankcardBinding((RelativeLayout) rootView, ivBankLogo, ivBg,
          ivLabelDefault, root, tvBankName, tvBankNum, tvBankType, tvLabelEllips);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
