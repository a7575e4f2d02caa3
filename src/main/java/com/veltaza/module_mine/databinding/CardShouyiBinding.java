/*
 * Exposes the card_shouyi layout, a CardView root holding four HyperTextView fields, as a typed
 * binding. inflate produces a new card and passes it to bind, while bind on its own wraps an
 * existing card view. bind succeeds only if all four ids are found below the root; otherwise it
 * throws, naming the first one that is missing.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class CardShouyiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a CardView, so callers can
   * use CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HyperTextView tvAddrs;

  @NonNull
  public final HyperTextView tvLastMonthEarnings;

  @NonNull
  public final HyperTextView tvNumber;

  @NonNull
  public final HyperTextView tvTotalAmount;

  private CardShouyiBinding(@NonNull CardView rootView, @NonNull HyperTextView tvAddrs,
      @NonNull HyperTextView tvLastMonthEarnings, @NonNull HyperTextView tvNumber,
      @NonNull HyperTextView tvTotalAmount) {
    this.rootView = rootView;
    this.tvAddrs = tvAddrs;
    this.tvLastMonthEarnings = tvLastMonthEarnings;
    this.tvNumber = tvNumber;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShouyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a card outside any hierarchy; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShouyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView root, which is what bind casts below.
    View root = inflater.inflate(R.layout.card_shouyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShouyiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four checks share one id variable; setting it before each lookup is what makes the error
    // message name the right view.
    missingId: {
      id = R.id.tv_addrs;
      HyperTextView tvAddrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrs == null) {
        break missingId;
      }

      id = R.id.tv_last_month_earnings;
      // The lookup casts to HyperTextView at this assignment, so a plain TextView under this id
      // throws a ClassCastException instead of reaching the null check.
      HyperTextView tvLastMonthEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthEarnings == null) {
        break missingId;
      }

      id = R.id.tv_number;
      HyperTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      HyperTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Casting the root to CardView means bind cannot wrap a tree whose root is some other view
      // type.
      return new CardShouyiBinding((CardView) rootView, tvAddrs, tvLastMonthEarnings, tvNumber,
          tvTotalAmount);
    }
    // Used only to build the error message, from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
