/*
 * Binds the item_bank_card_label layout, a ConstraintLayout root with children iv_bank_logo,
 * iv_selected and tv_bankcard_no, into final fields of matching types. inflate and bind form one
 * path: inflate builds the tree and optionally attaches it. bind then resolves the children in
 * that order and throws if any of them is absent.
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

public final class ItemBankCardLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvBankcardNo;

  private ItemBankCardLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivSelected,
      @NonNull TextView tvBankcardNo) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivSelected = ivSelected;
    this.tvBankcardNo = tvBankcardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false stops the inflater from attaching the root. If a parent is given, it only
    // supplies layout params to the new root.
    View root = inflater.inflate(R.layout.item_bank_card_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves id set to that view's id. So the error below always reports the
    // earliest missing view in declaration order.
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_no;
      TextView tvBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a root
      // view of any other type.
      return new ItemBankCardLabelBinding((ConstraintLayout) rootView, ivBankLogo, ivSelected,
          tvBankcardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
