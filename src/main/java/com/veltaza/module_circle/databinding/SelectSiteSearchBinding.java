/*
 * Binds the select_site_search layout, a LinearLayout root holding two TextViews, to typed fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks the info view up
 * first, then the name view, and stops at the first one that is absent. It then throws a
 * NullPointerException naming that view's id, so a partly built binding is never returned.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class SelectSiteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddrInfo;

  @NonNull
  public final TextView tvAddrName;

  private SelectSiteSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddrInfo,
      @NonNull TextView tvAddrName) {
    this.rootView = rootView;
    this.tvAddrInfo = tvAddrInfo;
    this.tvAddrName = tvAddrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSiteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSiteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached afterwards only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.select_site_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSiteSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_addr_info;
      TextView tvAddrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrInfo == null) {
        break missingId;
      }

      // Reached only once the info view was found, so a failure from here on reports tv_addr_name
      // rather than tv_addr_info.
      id = R.id.tv_addr_name;
      TextView tvAddrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrName == null) {
        break missingId;
      }

      return new SelectSiteSearchBinding((LinearLayout) rootView, tvAddrInfo, tvAddrName);
    }
    // getResourceName turns the failing numeric id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
