/*
 * Inflates or wraps item_my_chain, a LinearLayout row with title, creation time and income number
 * texts. The inflate overloads inflate the layout and delegate to bind. bind looks up the three
 * texts in the order creation time, income number, title, and throws a NullPointerException naming
 * the first id it does not find. On success all three fields are non-null views inside the
 * returned root.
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

import com.veltaza.module_mine.R;

public final class ItemMyChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemIncomeNum;

  @NonNull
  public final TextView itemTitle;

  private ItemMyChainBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCreateTime,
      @NonNull TextView itemIncomeNum, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCreateTime = itemCreateTime;
    this.itemIncomeNum = itemIncomeNum;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while the root stays detached for bind. Attaching is a
    // separate step and fails if parent is null.
    View root = inflater.inflate(R.layout.item_my_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChainBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Trace: a layout without item_income_num fails after item_create_time is found. item_title is
    // never searched, and the message names item_income_num.
    missingId: {
      id = R.id.item_create_time;
      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_income_num;
      TextView itemIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomeNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and happens only after all three texts are found.
      return new ItemMyChainBinding((LinearLayout) rootView, itemCreateTime, itemIncomeNum,
          itemTitle);
    }
    // The numeric id is turned into its resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
