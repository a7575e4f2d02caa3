/*
 * Exposes the activity_check_proxy_result layout as a LinearLayout root with an ImageView, a
 * TitleView and three TextViews. inflate creates the tree and forwards it to bind. bind checks the
 * five ids in the order iv_result_icon, title, tv_confirm, tv_count_down, tv_tips_title and
 * returns a holder only when all are present. On the first missing one it throws a
 * NullPointerException carrying that id's resource name.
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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityCheckProxyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  /**
   * Bound through R.id.title; the lookup stays within this layout's root, so a view with the same
   * id in another tree is never picked up.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Private constructor; bind is the only caller and passes views it has already found.
   */
  private ActivityCheckProxyResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TitleView title, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountDown, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckProxyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProxyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent contributes only layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_check_proxy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tv_count_down is missing, three lookups succeed, id becomes
   * R.id.tv_count_down, the null result breaks out and tv_tips_title is never searched.
   */
  @NonNull
  public static ActivityCheckProxyResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ActivityCheckProxyResultBinding((LinearLayout) rootView, ivResultIcon, title,
          tvConfirm, tvCountDown, tvTipsTitle);
    }
    // getResourceName resolves the id held when the break happened into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
