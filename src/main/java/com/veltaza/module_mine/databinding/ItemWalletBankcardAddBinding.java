/*
 * Binds the item_wallet_bankcard_add row: a LinearLayout root holding two UIShapeLinearLayout
 * children, layoutAddAlipay and layoutAddCard. inflate reads the layout and passes the root to
 * bind. bind looks up both children by id and fails if either is absent. Callers typically attach
 * click handling to the two public fields.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_mine.R;

public final class ItemWalletBankcardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id layout_add_alipay. It is checked first, so if both children are missing, this
   * is the one the error reports.
   */
  @NonNull
  public final UIShapeLinearLayout layoutAddAlipay;

  @NonNull
  public final UIShapeLinearLayout layoutAddCard;

  private ItemWalletBankcardAddBinding(@NonNull LinearLayout rootView,
      @NonNull UIShapeLinearLayout layoutAddAlipay, @NonNull UIShapeLinearLayout layoutAddCard) {
    this.rootView = rootView;
    this.layoutAddAlipay = layoutAddAlipay;
    this.layoutAddCard = layoutAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBankcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBankcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides layout parameters. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wallet_bankcard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBankcardAddBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // id keeps the id being tried, and a break jumps to the error with that value.
    missingId: {
      id = R.id.layout_add_alipay;
      UIShapeLinearLayout layoutAddAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAlipay == null) {
        break missingId;
      }

      id = R.id.layout_add_card;
      UIShapeLinearLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      return new ItemWalletBankcardAddBinding((LinearLayout) rootView, layoutAddAlipay,
          layoutAddCard);
    }
    // Reached only through a break. The id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
