/*
 * Binds the proxy_agreement2 layout, a LinearLayout root holding a TitleView and a
 * NoScrollWebView, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * looks up the title first and the web view second, and builds the binding only if both exist.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.NoScrollWebView;

public final class ProxyAgreement2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final NoScrollWebView webViewNet;

  private ProxyAgreement2Binding(@NonNull LinearLayout rootView, @NonNull TitleView title,
      @NonNull NoScrollWebView webViewNet) {
    this.rootView = rootView;
    this.title = title;
    this.webViewNet = webViewNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAgreement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.proxy_agreement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAgreement2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // If title is missing, the web view is never looked up, so the message always names the first
    // absent child in this order.
    missingId: {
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

      // The LinearLayout cast is unchecked, so another root type throws a ClassCastException after
      // both lookups pass.
      return new ProxyAgreement2Binding((LinearLayout) rootView, title, webViewNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
