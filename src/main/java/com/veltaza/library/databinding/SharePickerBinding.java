/*
 * Binds the share_picker layout, which carries the same eight TextView IDs as share_item. inflate
 * builds the view tree, bind checks each ID under the root in order, and the private constructor
 * stores the results. Callers then use the public final fields and getRoot. A single missing ID
 * makes bind throw, so a returned binding always has every field set.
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

public final class SharePickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the view it receives to this type, so
   * the layout's root element must be a LinearLayout.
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

  private SharePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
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
  public static SharePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout params. The
    // conditional addView then does any attaching, and it dereferences parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.share_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePickerBinding bind(@NonNull View rootView) {
    int id;
    // ID lookups run in field declaration order. The first null result breaks out with id naming
    // that view, and the remaining IDs are not checked.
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

      return new SharePickerBinding((LinearLayout) rootView, titleTv, tvCancel, tvShareCricle,
          tvShareGroup, tvShareQq, tvShareReport, tvShareWechat, tvShareWeibo);
    }
    // Reached only by a break. For example, a layout lacking tv_share_weibo, the last ID checked,
    // still resolves the seven earlier views before failing with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
