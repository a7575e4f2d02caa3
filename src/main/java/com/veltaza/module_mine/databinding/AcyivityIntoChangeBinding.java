/*
 * Gives typed access to the five views of the acyivity_into_change layout: an EditText, a
 * TitleView and three TextViews inside a LinearLayout root. Either inflate overload produces the
 * tree and passes it to bind. bind searches the ids in order and throws on the first absent one;
 * otherwise all five fields are set once and never reassigned.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class AcyivityIntoChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvConfirmInto;

  @NonNull
  public final TextView tvTipMoney;

  private AcyivityIntoChangeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMoney,
      @NonNull TitleView title, @NonNull TextView tvAllMoney, @NonNull TextView tvConfirmInto,
      @NonNull TextView tvTipMoney) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.title = title;
    this.tvAllMoney = tvAllMoney;
    this.tvConfirmInto = tvConfirmInto;
    this.tvTipMoney = tvTipMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcyivityIntoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container. Because no parent is supplied, the root element's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcyivityIntoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acyivity_into_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcyivityIntoChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The EditText is resolved first, so if both edt_money and tv_tip_money are absent the
      // exception names edt_money. The reported id depends only on this lookup order, not on where
      // the views sit in the layout.
      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_confirm_into;
      TextView tvConfirmInto = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInto == null) {
        break missingId;
      }

      id = R.id.tv_tip_money;
      TextView tvTipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMoney == null) {
        break missingId;
      }

      // This return is the only way out of the block with a value. Reaching it means all five
      // lookups returned non-null, which matches the @NonNull annotations on the fields.
      return new AcyivityIntoChangeBinding((LinearLayout) rootView, edtMoney, title, tvAllMoney,
          tvConfirmInto, tvTipMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
