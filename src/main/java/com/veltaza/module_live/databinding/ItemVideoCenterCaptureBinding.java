/*
 * Wraps the video-center capture item layout, exposing its root LinearLayout, a cover
 * RoundImageView, a more ImageView and six TextViews as typed fields. Both inflate overloads end
 * in bind, which searches the eight IDs in order. bind builds the binding through the private
 * constructor only if all are present, and otherwise throws with the resource name of the first
 * missing one.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemVideoCenterCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMiaodou;

  @NonNull
  public final TextView tvViewNum;

  private ItemVideoCenterCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivMore,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveTime, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMiaodou, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveTime = tvLiveTime;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTotalMiaodou = tvTotalMiaodou;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCenterCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item: a null parent and false mean no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCenterCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only the addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_center_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCenterCaptureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups run in field order, and each typed assignment casts the found view. A view of the
      // wrong class under an ID throws a ClassCastException rather than taking the break.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // Both iv_more and tv_more are required, so a layout with only one of them fails either at
      // iv_more or here.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_miaodou;
      TextView tvTotalMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMiaodou == null) {
        break missingId;
      }

      // tv_view_num is checked last, so it is reported only when the other seven children exist.
      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout and runs only once every lookup has
      // succeeded.
      return new ItemVideoCenterCaptureBinding((LinearLayout) rootView, ivCover, ivMore,
          tvLiveDuration, tvLiveTime, tvMore, tvTitle, tvTotalMiaodou, tvViewNum);
    }
    // id keeps the value set just before the failing lookup. For example, if tv_live_time is
    // absent, the message names it and the four later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
