/*
 * Gives typed access to the item_bank_card layout, a ConstraintLayout root with two ImageViews and
 * a TextView. The static inflate methods create the views and delegate to bind, which resolves
 * each child by id and builds the binding only if all three exist. Otherwise bind throws a
 * NullPointerException naming the first absent id.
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

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvBankcardNo;

  private ItemBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivSelected, @NonNull TextView tvBankcardNo) {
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
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      // Attachment is done here, after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Even after all lookups succeed, the root cast can still throw ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new ItemBankCardBinding((ConstraintLayout) rootView, ivBankLogo, ivSelected,
          tvBankcardNo);
    }
    // id holds the last value assigned before the break. For example, it is R.id.iv_selected when
    // iv_bank_logo was found but iv_selected was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
