/*
 * Holds typed references to the four child views of the activity_wallet_faq_txwt layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind looks up each required id under
 * the root in a fixed order. It either returns a binding with every field set or throws, naming
 * the first id it could not find. getRoot returns the inflated tree, and the public final fields
 * never change after construction.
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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityWalletFaqTxwtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView walletFeqTxwfTv;

  private ActivityWalletFaqTxwtBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tvIcon1,
      @NonNull TextView walletFeqTxwfTv) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvIcon1 = tvIcon1;
    this.walletFeqTxwfTv = walletFeqTxwfTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletFaqTxwtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_*
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletFaqTxwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent still supply layout params for
    // the root, while attaching stays under this method's control. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet_faq_txwt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletFaqTxwtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_icon_1;
      TextView tvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.wallet_feq_txwf_tv;
      TextView walletFeqTxwfTv = ViewBindings.findChildViewById(rootView, id);
      if (walletFeqTxwfTv == null) {
        break missingId;
      }

      return new ActivityWalletFaqTxwtBinding((LinearLayout) rootView, titleView, tv1, tvIcon1,
          walletFeqTxwfTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
