/*
 * Wraps the my_wallet_top_provider layout, a LinearLayout holding the balance, cash_out and
 * recharge text views. inflate builds the tree, and bind checks each of the three ids before the
 * private constructor runs.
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

public final class MyWalletTopProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cashOut;

  @NonNull
  public final TextView recharge;

  private MyWalletTopProviderBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView cashOut, @NonNull TextView recharge) {
    this.rootView = rootView;
    this.balance = balance;
    this.cashOut = cashOut;
    this.recharge = recharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletTopProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletTopProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs. The optional
    // addView attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_wallet_top_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletTopProviderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // If balance and cash_out are found but recharge is not, id ends as R.id.recharge and that
    // name goes into the error.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cash_out;
      TextView cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The three text views may sit at any depth
      // under it, since each child's subtree is searched.
      return new MyWalletTopProviderBinding((LinearLayout) rootView, balance, cashOut, recharge);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
