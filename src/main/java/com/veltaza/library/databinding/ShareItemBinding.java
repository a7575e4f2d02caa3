/*
 * Binds the share_item layout. inflate builds the tree and passes its root to bind, which resolves
 * eight required TextViews by ID in a fixed order and hands them, with the LinearLayout root, to
 * the private constructor. The result exposes each view as a public final field plus getRoot. bind
 * throws a NullPointerException naming the first missing ID rather than returning a partial
 * binding.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class ShareItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; typed LinearLayout because bind casts the root, and
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCricle;

  @NonNull
  public final TextView tvShareGroup;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareReport;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWeibo;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull TextView tvCancel, @NonNull TextView tvShareCricle, @NonNull TextView tvShareGroup,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareReport, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWeibo) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvShareCricle = tvShareCricle;
    this.tvShareGroup = tvShareGroup;
    this.tvShareQq = tvShareQq;
    this.tvShareReport = tvShareReport;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWeibo = tvShareWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attachment is done by
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the ID just searched, so execution
    // reaches the throw only when a view is missing; later IDs are then never checked.
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_cricle;
      TextView tvShareCricle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCricle == null) {
        break missingId;
      }

      id = R.id.tv_share_group;
      TextView tvShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGroup == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_report;
      TextView tvShareReport = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReport == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      return new ShareItemBinding((LinearLayout) rootView, titleTv, tvCancel, tvShareCricle,
          tvShareGroup, tvShareQq, tvShareReport, tvShareWechat, tvShareWeibo);
    }
    // Example: if titleTv and tv_cancel resolve but tv_share_cricle does not, id holds
    // R.id.tv_share_cricle, and getResourceName turns it into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
