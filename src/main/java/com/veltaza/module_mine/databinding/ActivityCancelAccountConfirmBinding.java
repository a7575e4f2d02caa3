/*
 * Binds the account cancellation confirmation layout to six typed view fields. inflate builds the
 * tree from R.layout.activity_cancel_account_confirm and calls bind. bind looks up iv_select, top,
 * tv_cancel, tv_know, tv_sure and webview in that order, and constructs the binding only when all
 * of them are present. Otherwise the first absent ID is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_mine.R;

public final class ActivityCancelAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TopView top;

  @NonNull
  public final UIShapeTextView tvCancel;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final UIShapeTextView tvSure;

  /**
   * Typed as MYWebView, so the layout must declare that class or a subclass under webview for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final MYWebView webview;

  private ActivityCancelAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TopView top, @NonNull UIShapeTextView tvCancel,
      @NonNull TextView tvKnow, @NonNull UIShapeTextView tvSure, @NonNull MYWebView webview) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.top = top;
    this.tvCancel = tvCancel;
    this.tvKnow = tvKnow;
    this.tvSure = tvSure;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent explicitly
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and lands on the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.top;
      TopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      UIShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      UIShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.webview;
      MYWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type.
      return new ActivityCancelAccountConfirmBinding((LinearLayout) rootView, ivSelect, top,
          tvCancel, tvKnow, tvSure, webview);
    }
    // Reached only through a break; resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
