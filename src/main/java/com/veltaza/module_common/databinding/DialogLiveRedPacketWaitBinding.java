/*
 * Collects the twelve child views of the dialog_live_red_packet_wait layout, under a
 * RelativeLayout root, into public final fields. The layout must use the library's
 * CircleProgressBar, UIShapeFrameLayout, CircleImageView and UIRatioRelativeLayout classes at the
 * matching ids. Control runs from either inflate overload into bind, which resolves ids one at a
 * time and throws on the first absent one. The private constructor therefore only ever receives
 * non-null views.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.progressbar.CircleProgressBar;
import com.veltaza.library.ui.viewgroup.UIRatioRelativeLayout;
import com.veltaza.library.ui.viewgroup.UIShapeFrameLayout;
import com.veltaza.module_common.R;

public final class DialogLiveRedPacketWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  /**
   * flCare and flRedPacketTime share the UIShapeFrameLayout type and the constructor takes them
   * side by side, so their argument order matters.
   */
  @NonNull
  public final UIShapeFrameLayout flCare;

  @NonNull
  public final UIShapeFrameLayout flRedPacketTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivRedPacketOpen;

  @NonNull
  public final ImageView ivRedPacketWaitClose;

  @NonNull
  public final UIRatioRelativeLayout rlContainer;

  @NonNull
  public final TextView tvRedPacketDesc;

  @NonNull
  public final TextView tvRedPacketWaitTime;

  @NonNull
  public final TextView tvRedPacketWaitTitle;

  private DialogLiveRedPacketWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull UIShapeFrameLayout flCare,
      @NonNull UIShapeFrameLayout flRedPacketTime, @NonNull ImageView ivBack,
      @NonNull ImageView ivCare, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivRedPacketOpen, @NonNull ImageView ivRedPacketWaitClose,
      @NonNull UIRatioRelativeLayout rlContainer, @NonNull TextView tvRedPacketDesc,
      @NonNull TextView tvRedPacketWaitTime, @NonNull TextView tvRedPacketWaitTitle) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.flCare = flCare;
    this.flRedPacketTime = flRedPacketTime;
    this.ivBack = ivBack;
    this.ivCare = ivCare;
    this.ivHeader = ivHeader;
    this.ivRedPacketOpen = ivRedPacketOpen;
    this.ivRedPacketWaitClose = ivRedPacketWaitClose;
    this.rlContainer = rlContainer;
    this.tvRedPacketDesc = tvRedPacketDesc;
    this.tvRedPacketWaitTime = tvRedPacketWaitTime;
    this.tvRedPacketWaitTitle = tvRedPacketWaitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the RelativeLayout root is returned rather than parent. parent
    // supplies layout parameters, and attachToParent true requires parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_red_packet_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPacketWaitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.circle_progress_bar;
      // The id variable is set before each search so that, on a break, it identifies the missing
      // view. circle_progress_bar is checked first and is therefore reported ahead of any later
      // absent ids.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_care;
      UIShapeFrameLayout flCare = ViewBindings.findChildViewById(rootView, id);
      if (flCare == null) {
        break missingId;
      }

      id = R.id.fl_red_packet_time;
      UIShapeFrameLayout flRedPacketTime = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacketTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // iv_back here is an ImageView, while dialog_live_red_packet_result expects a RatioImageView
      // under the same id. Each bind searches only its own root, so the two do not clash.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_care;
      ImageView ivCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_open;
      ImageView ivRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_wait_close;
      ImageView ivRedPacketWaitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketWaitClose == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // The cast to UIRatioRelativeLayout fails with ClassCastException if the layout puts a
      // different class at rl_container.
      UIRatioRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_desc;
      TextView tvRedPacketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_wait_time;
      TextView tvRedPacketWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_wait_title;
      TextView tvRedPacketWaitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketWaitTitle == null) {
        break missingId;
      }

      // Four arguments are ImageView and three are TextView, so a reordered argument would still
      // compile; the order must follow the constructor's parameters.
      return new DialogLiveRedPacketWaitBinding((RelativeLayout) rootView, circleProgressBar, flCare,
          flRedPacketTime, ivBack, ivCare, ivHeader, ivRedPacketOpen, ivRedPacketWaitClose,
          rlContainer, tvRedPacketDesc, tvRedPacketWaitTime, tvRedPacketWaitTitle);
    }
    // Example: with only tv_red_packet_wait_time missing, the first ten lookups succeed, id holds
    // R.id.tv_red_packet_wait_time, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
