/*
 * Wraps the activity_wallet_faq_zhfwsj layout: a LinearLayout root holding a TitleView and two
 * TextViews, tv_1 and tv_icon_1. inflate produces the view tree, and bind resolves the three ids
 * in order, returning a binding only when all three are present.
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

public final class ActivityWalletFaqZhfwsjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIcon1;

  private ActivityWalletFaqZhfwsjBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tvIcon1) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvIcon1 = tvIcon1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletFaqZhfwsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletFaqZhfwsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_faq_zhfwsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletFaqZhfwsjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if title_view and tv_1 are found but tv_icon_1 is not, id equals R.id.tv_icon_1 at
    // the break, and that value reaches the exception below.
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

      return new ActivityWalletFaqZhfwsjBinding((LinearLayout) rootView, titleView, tv1, tvIcon1);
    }
    // getResourceName returns the id's full name in package:type/entry form, so a missing
    // tv_icon_1 produces a message ending in id/tv_icon_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
