/*
 * Wraps the activity_open_proxy layout: a LinearLayout root with a title bar, several text views,
 * an EditText, a LinearLayout and a RelativeLayout. inflate turns the layout resource into views
 * and passes the root to bind. bind resolves all eight children by id before building the object,
 * so every public field is non-null afterwards and getRoot returns the root given to bind. A
 * single absent view makes binding fail with an exception naming it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityOpenProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openProxyAddressTv;

  @NonNull
  public final TextView openProxyAgentMoney;

  /**
   * The only editable field in this binding; bound through open_proxy_agentPlaces as an EditText.
   */
  @NonNull
  public final EditText openProxyAgentPlaces;

  @NonNull
  public final TextView openProxyGoPayBtn;

  @NonNull
  public final TextView openProxyRemainingPlaces;

  /**
   * Bound by id as a plain LinearLayout container.
   */
  @NonNull
  public final LinearLayout openproxyQzfll;

  /**
   * Bound by id as a RelativeLayout container.
   */
  @NonNull
  public final RelativeLayout openproxyXzqy;

  @NonNull
  public final TitleView title;

  private ActivityOpenProxyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openProxyAddressTv, @NonNull TextView openProxyAgentMoney,
      @NonNull EditText openProxyAgentPlaces, @NonNull TextView openProxyGoPayBtn,
      @NonNull TextView openProxyRemainingPlaces, @NonNull LinearLayout openproxyQzfll,
      @NonNull RelativeLayout openproxyXzqy, @NonNull TitleView title) {
    this.rootView = rootView;
    this.openProxyAddressTv = openProxyAddressTv;
    this.openProxyAgentMoney = openProxyAgentMoney;
    this.openProxyAgentPlaces = openProxyAgentPlaces;
    this.openProxyGoPayBtn = openProxyGoPayBtn;
    this.openProxyRemainingPlaces = openProxyRemainingPlaces;
    this.openproxyQzfll = openproxyQzfll;
    this.openproxyXzqy = openproxyXzqy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the new root rather than the parent; the
    // requested add follows, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in constructor order and stop at the first null. If open_proxy_go_pay_btn
    // is absent, id holds its value when the block exits, and open_proxy_remainingPlaces,
    // openproxy_qzfll, openproxy_xzqy and title are never looked up.
    missingId: {
      id = R.id.open_proxy_address_tv;
      TextView openProxyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (openProxyAddressTv == null) {
        break missingId;
      }

      // Ids here mix separators, as in open_proxy_agentMoney, so they must match the layout
      // exactly; a spelling difference reaches the exception below.
      id = R.id.open_proxy_agentMoney;
      TextView openProxyAgentMoney = ViewBindings.findChildViewById(rootView, id);
      if (openProxyAgentMoney == null) {
        break missingId;
      }

      id = R.id.open_proxy_agentPlaces;
      EditText openProxyAgentPlaces = ViewBindings.findChildViewById(rootView, id);
      if (openProxyAgentPlaces == null) {
        break missingId;
      }

      id = R.id.open_proxy_go_pay_btn;
      TextView openProxyGoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (openProxyGoPayBtn == null) {
        break missingId;
      }

      id = R.id.open_proxy_remainingPlaces;
      TextView openProxyRemainingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (openProxyRemainingPlaces == null) {
        break missingId;
      }

      id = R.id.openproxy_qzfll;
      LinearLayout openproxyQzfll = ViewBindings.findChildViewById(rootView, id);
      if (openproxyQzfll == null) {
        break missingId;
      }

      id = R.id.openproxy_xzqy;
      RelativeLayout openproxyXzqy = ViewBindings.findChildViewById(rootView, id);
      if (openproxyXzqy == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityOpenProxyBinding((LinearLayout) rootView, openProxyAddressTv,
          openProxyAgentMoney, openProxyAgentPlaces, openProxyGoPayBtn, openProxyRemainingPlaces,
          openproxyQzfll, openproxyXzqy, title);
    }
    // Gives the exception the resource name of the id that failed, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
