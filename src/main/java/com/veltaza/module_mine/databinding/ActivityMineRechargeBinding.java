/*
 * Gives typed access to the six required views of the activity_mine_recharge layout, whose root
 * must be a LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up
 * each view by ID and either hands them all to the private constructor or throws at the first
 * missing one, naming its ID.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.ImageTopView;
import com.veltaza.module_common.widget.DecimalEditText;
import com.veltaza.module_common.widget.NumberInputPanel;
import com.veltaza.module_mine.R;

public final class ActivityMineRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as DecimalEditText from the common module, so the view with ID et_amount must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final DecimalEditText etAmount;

  @NonNull
  public final ImageView ivPayway;

  @NonNull
  public final LinearLayout layoutPayway;

  @NonNull
  public final NumberInputPanel numInputPanel;

  @NonNull
  public final ImageTopView top;

  @NonNull
  public final TextView tvPayway;

  private ActivityMineRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull DecimalEditText etAmount, @NonNull ImageView ivPayway,
      @NonNull LinearLayout layoutPayway, @NonNull NumberInputPanel numInputPanel,
      @NonNull ImageTopView top, @NonNull TextView tvPayway) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivPayway = ivPayway;
    this.layoutPayway = layoutPayway;
    this.numInputPanel = numInputPanel;
    this.top = top;
    this.tvPayway = tvPayway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to addView so that bind receives
    // the inflated root rather than the parent, which also means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that failed. For
    // example, it holds R.id.top when et_amount, iv_payway, layout_payway and num_input_panel were
    // found but top was not.
    missingId: {
      id = R.id.et_amount;
      DecimalEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_payway;
      ImageView ivPayway = ViewBindings.findChildViewById(rootView, id);
      if (ivPayway == null) {
        break missingId;
      }

      id = R.id.layout_payway;
      LinearLayout layoutPayway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayway == null) {
        break missingId;
      }

      id = R.id.num_input_panel;
      NumberInputPanel numInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (numInputPanel == null) {
        break missingId;
      }

      id = R.id.top;
      ImageTopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_payway;
      TextView tvPayway = ViewBindings.findChildViewById(rootView, id);
      if (tvPayway == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned views. The cast makes a root that is not a
      // LinearLayout fail with a ClassCastException.
      return new ActivityMineRechargeBinding((LinearLayout) rootView, etAmount, ivPayway,
          layoutPayway, numInputPanel, top, tvPayway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
