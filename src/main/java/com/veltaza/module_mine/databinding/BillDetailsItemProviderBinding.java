/*
 * Binds the bill_details_item_provider layout to typed fields. The root is a LinearLayout, with
 * two HyperTextView fields and one TextView, so code filling a row can set them directly. inflate
 * creates a new row, while bind attaches a binding to a row view that already exists. A missing
 * child makes bind throw instead of leaving any field null.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class BillDetailsItemProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HyperTextView htvMoneyChange;

  /**
   * Declared as a plain TextView even though its name starts like the HyperTextView fields, so
   * callers get only TextView methods on it.
   */
  @NonNull
  public final TextView htvMoneyChangeTime;

  /**
   * The field name keeps the hty prefix of its layout id, hty_MoneyChangeTitle.
   */
  @NonNull
  public final HyperTextView htyMoneyChangeTitle;

  private BillDetailsItemProviderBinding(@NonNull LinearLayout rootView,
      @NonNull HyperTextView htvMoneyChange, @NonNull TextView htvMoneyChangeTime,
      @NonNull HyperTextView htyMoneyChangeTitle) {
    this.rootView = rootView;
    this.htvMoneyChange = htvMoneyChange;
    this.htvMoneyChangeTime = htvMoneyChangeTime;
    this.htyMoneyChangeTitle = htyMoneyChangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailsItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailsItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_details_item_provider, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, because addView is invoked on
      // the parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailsItemProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if htv_MoneyChange exists but htv_MoneyChangeTime does not, id is left at
    // R.id.htv_MoneyChangeTime and the exception names that id; hty_MoneyChangeTitle is never
    // checked.
    missingId: {
      id = R.id.htv_MoneyChange;
      HyperTextView htvMoneyChange = ViewBindings.findChildViewById(rootView, id);
      if (htvMoneyChange == null) {
        break missingId;
      }

      id = R.id.htv_MoneyChangeTime;
      TextView htvMoneyChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (htvMoneyChangeTime == null) {
        break missingId;
      }

      id = R.id.hty_MoneyChangeTitle;
      HyperTextView htyMoneyChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (htyMoneyChangeTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new BillDetailsItemProviderBinding((LinearLayout) rootView, htvMoneyChange,
          htvMoneyChangeTime, htyMoneyChangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
