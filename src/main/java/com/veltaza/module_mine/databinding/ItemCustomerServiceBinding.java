/*
 * View binding for the item_customer_service layout: a RelativeLayout root with an icon, a
 * LinearLayout and a title. inflate always inflates without attaching and adds the view to the
 * parent afterwards if asked, then hands it to bind. bind looks up each child by id in a fixed
 * order and stops at the first one missing, throwing NullPointerException with that view's
 * resource name.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customerServiceIcon;

  @NonNull
  public final LinearLayout customerServiceLinear;

  @NonNull
  public final TextView customerServiceTitle;

  private ItemCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customerServiceIcon, @NonNull LinearLayout customerServiceLinear,
      @NonNull TextView customerServiceTitle) {
    this.rootView = rootView;
    this.customerServiceIcon = customerServiceIcon;
    this.customerServiceLinear = customerServiceLinear;
    this.customerServiceTitle = customerServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs, while the
    // parent still supplies layout params; with attachToParent true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still naming the view that was
    // not found, so a single error path serves all three lookups.
    missingId: {
      id = R.id.customer_service_icon;
      ImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.customer_service_linear;
      LinearLayout customerServiceLinear = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLinear == null) {
        break missingId;
      }

      id = R.id.customer_service_title;
      TextView customerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the RelativeLayout root of this layout; any other
      // root type fails with ClassCastException.
      return new ItemCustomerServiceBinding((RelativeLayout) rootView, customerServiceIcon,
          customerServiceLinear, customerServiceTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
