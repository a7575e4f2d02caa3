/*
 * Binds the activity_add_select_pay_way layout: a LinearLayoutCompat root holding a title view and
 * an included item layout. The inflate overloads build and optionally attach the tree, then call
 * bind. bind wraps the included item in its own ItemWalletBankcardAddBinding before checking the
 * title.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityAddSelectPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a View; the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final ItemWalletBankcardAddBinding itemAdd;

  @NonNull
  public final TitleView titleView;

  private ActivityAddSelectPayWayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemWalletBankcardAddBinding itemAdd, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_select_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSelectPayWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_add;
      // Looked up as a plain View because its concrete type belongs to the included layout, not to
      // this one.
      View itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }
      // The included root is bound before title_view is checked, so anything this call throws
      // surfaces first.
      ItemWalletBankcardAddBinding binding_itemAdd = ItemWalletBankcardAddBinding.bind(itemAdd);

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, alongside the title.
      return new ActivityAddSelectPayWayBinding((LinearLayoutCompat) rootView, binding_itemAdd,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
