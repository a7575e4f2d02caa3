/*
 * Binds the proxy_agreement layout to typed fields: a LinearLayout root with a check box, a
 * button-like text view, a nested LinearLayout, a text label, a TitleView and a NoScrollWebView.
 * Callers inflate through either inflate overload or bind an existing view. Both paths end in
 * bind, which resolves the six ids in order and constructs the binding only after every one is
 * found.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.NoScrollWebView;

public final class ProxyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final TextView proxyAgreementBtn;

  @NonNull
  public final LinearLayout proxyAgreementLinear;

  @NonNull
  public final TextView proxyAgreementTv;

  @NonNull
  public final TitleView title;

  @NonNull
  public final NoScrollWebView webViewNet;

  private ProxyAgreementBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkView,
      @NonNull TextView proxyAgreementBtn, @NonNull LinearLayout proxyAgreementLinear,
      @NonNull TextView proxyAgreementTv, @NonNull TitleView title,
      @NonNull NoScrollWebView webViewNet) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.proxyAgreementBtn = proxyAgreementBtn;
    this.proxyAgreementLinear = proxyAgreementLinear;
    this.proxyAgreementTv = proxyAgreementTv;
    this.title = title;
    this.webViewNet = webViewNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means the returned binding wraps
    // the inflated root, not the parent, in both cases. With attachToParent true, the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.proxy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups stop at the first null, leaving id on that child. So a layout lacking both
    // check_view and title reports check_view.
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.proxy_agreement_btn;
      TextView proxyAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (proxyAgreementBtn == null) {
        break missingId;
      }

      id = R.id.proxy_agreement_linear;
      LinearLayout proxyAgreementLinear = ViewBindings.findChildViewById(rootView, id);
      if (proxyAgreementLinear == null) {
        break missingId;
      }

      id = R.id.proxy_agreement_tv;
      TextView proxyAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (proxyAgreementTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webViewNet;
      NoScrollWebView webViewNet = ViewBindings.findChildViewById(rootView, id);
      if (webViewNet == null) {
        break missingId;
      }

      // The root cast is unchecked and happens last, so a wrong root type is reported only when
      // all children resolve.
      return new ProxyAgreementBinding((LinearLayout) rootView, checkView, proxyAgreementBtn,
          proxyAgreementLinear, proxyAgreementTv, title, webViewNet);
    }
    // getResourceName yields a package:type/name string, so the message gives a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
