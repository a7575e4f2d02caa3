/*
 * Binds the ten views of the contact_customer_service layout to final fields alongside the root
 * LinearLayout. Among them are a TitleView, a PtrRecyclerView, an EmptyLayout, two
 * UIShapeTextViews and a MYWebView. inflate builds the layout and hands its root to bind. bind
 * looks each view up by id in alphabetical field order and stops at the first absent one, throwing
 * a NullPointerException that carries that id's resource name. No view is optional, so the layout
 * must contain every one of the ten ids.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_mine.R;

public final class ContactCustomerServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView customerServiceIcon;

  @NonNull
  public final TextView customerServiceTitle;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final UIShapeLinearLayout llPublish;

  @NonNull
  public final PtrRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlKfThirdparty;

  @NonNull
  public final TitleView title;

  @NonNull
  public final UIShapeTextView tvKf;

  @NonNull
  public final UIShapeTextView tvTel;

  @NonNull
  public final MYWebView webView;

  /**
   * Private: only bind calls this, and only after all ten lookups have returned non-null views.
   */
  private ContactCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView customerServiceIcon, @NonNull TextView customerServiceTitle,
      @NonNull EmptyLayout emptyLayout, @NonNull UIShapeLinearLayout llPublish,
      @NonNull PtrRecyclerView recyclerView, @NonNull RelativeLayout rlKfThirdparty,
      @NonNull TitleView title, @NonNull UIShapeTextView tvKf, @NonNull UIShapeTextView tvTel,
      @NonNull MYWebView webView) {
    this.rootView = rootView;
    this.customerServiceIcon = customerServiceIcon;
    this.customerServiceTitle = customerServiceTitle;
    this.emptyLayout = emptyLayout;
    this.llPublish = llPublish;
    this.recyclerView = recyclerView;
    this.rlKfThirdparty = rlKfThirdparty;
    this.title = title;
    this.tvKf = tvKf;
    this.tvTel = tvTel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, addView attaches the root
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so the code after this block always knows
    // which view was missing.
    missingId: {
      id = R.id.customer_service_icon;
      ImageFilterView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.customer_service_title;
      TextView customerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTitle == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      UIShapeLinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_kf_thirdparty;
      RelativeLayout rlKfThirdparty = ViewBindings.findChildViewById(rootView, id);
      if (rlKfThirdparty == null) {
        break missingId;
      }

      // title is checked after rl_kf_thirdparty, so a layout lacking both reports only
      // id/rl_kf_thirdparty.
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      UIShapeTextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      UIShapeTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById returns the generic type asked for, so a view with this id that is not a
      // MYWebView fails here with ClassCastException rather than being reported as missing.
      MYWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // ten children were found.
      return new ContactCustomerServiceBinding((LinearLayout) rootView, customerServiceIcon,
          customerServiceTitle, emptyLayout, llPublish, recyclerView, rlKfThirdparty, title, tvKf,
          tvTel, webView);
    }
    // getResourceName turns the saved int id back into its package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
