/*
 * Binds the wallet_way_view layout to four typed views under a LinearLayout root, including a
 * RecyclerView whose adapter and layout manager this class leaves unset. Creation always goes
 * through bind, either on an existing view or after an inflate overload produces the tree, and
 * bind rejects a tree lacking any of the four ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class WalletWayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView payWayGone;

  @NonNull
  public final RecyclerView payWayRecycler;

  private WalletWayViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCard,
      @NonNull TextView name, @NonNull ImageView payWayGone,
      @NonNull RecyclerView payWayRecycler) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.name = name;
    this.payWayGone = payWayGone;
    this.payWayRecycler = payWayRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root instead of parent; attaching
    // afterwards with addView gives the same tree while bind still receives the right view, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.wallet_way_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWayViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the order add_card, name, pay_way_gone, pay_way_recycler; the first null
      // ends the block and later ids are not checked.
      id = R.id.add_card;
      LinearLayout addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_way_gone;
      ImageView payWayGone = ViewBindings.findChildViewById(rootView, id);
      if (payWayGone == null) {
        break missingId;
      }

      id = R.id.pay_way_recycler;
      // The generic lookup result is cast to RecyclerView on assignment, so a view of another
      // class under pay_way_recycler throws ClassCastException rather than breaking out.
      RecyclerView payWayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payWayRecycler == null) {
        break missingId;
      }

      return new WalletWayViewBinding((LinearLayout) rootView, addCard, name, payWayGone,
          payWayRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
