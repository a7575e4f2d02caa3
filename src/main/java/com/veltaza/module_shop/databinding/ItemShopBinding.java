/*
 * Wraps the item_shop layout, a CardView root with a pay text view, two images and four text
 * fields, as typed fields. Both inflate overloads end in bind, which looks up seven children by id
 * in declaration order. It returns the binding only when all are present and otherwise throws
 * naming the first id that is missing.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a TextView, so callers get TextView methods and no button-specific API.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView txtAuditfailreason;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  private ItemShopBinding(@NonNull CardView rootView, @NonNull TextView btnPay,
      @NonNull ImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull TextView txtAuditfailreason, @NonNull TextView txtCategory,
      @NonNull TextView txtDescription, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.txtAuditfailreason = txtAuditfailreason;
    this.txtCategory = txtCategory;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false keeps its layout params while deferring attachment. A
    // true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order btn_pay, iv_logo, iv_status, txt_auditfailreason, txt_category,
    // txt_description, txt_name. Reordering them changes which id is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txt_auditfailreason;
      TextView txtAuditfailreason = ViewBindings.findChildViewById(rootView, id);
      if (txtAuditfailreason == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The CardView cast is the last thing that can fail. A root of another type gives
      // ClassCastException instead of the missing-view error.
      return new ItemShopBinding((CardView) rootView, btnPay, ivLogo, ivStatus, txtAuditfailreason,
          txtCategory, txtDescription, txtName);
    }
    // id holds the last id tried. For example, if every view through txt_category exists but
    // txt_description does not, it is R.id.txt_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
