/*
 * View binding for item_giveup_balance: a LinearLayout root with two text views for a balance name
 * and its value. inflate inflates without attaching, adds the view to the parent if asked, and
 * passes it to bind. bind looks up both text views by id and throws NullPointerException naming
 * the first one missing.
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

public final class ItemGiveupBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvBalanceValue;

  private ItemGiveupBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalanceName,
      @NonNull TextView tvBalanceValue) {
    this.rootView = rootView;
    this.tvBalanceName = tvBalanceName;
    this.tvBalanceValue = tvBalanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveupBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveupBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.item_giveup_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveupBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; tv_balance_name is
    // checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.tv_balance_name;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root itself; any other root type fails at this cast.
      return new ItemGiveupBalanceBinding((LinearLayout) rootView, tvBalanceName, tvBalanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
