/*
 * Holds typed references to the views of the video_item_revision layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree from that layout and hand its root to
 * bind, which resolves six required children by id and fails with the name of the first missing
 * one. Only bind calls the private constructor, so every instance it returns has all six fields
 * set.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.utils.icezutils.widget.MyGridView;
import com.veltaza.module_mine.R;

public final class VideoItemRevisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView mediaGridView;

  @NonNull
  public final RelativeLayout rePicVideo;

  @NonNull
  public final RelativeLayout rePp;

  @NonNull
  public final TextView tvScrollMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView videoItemDate;

  private VideoItemRevisionBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView mediaGridView, @NonNull RelativeLayout rePicVideo,
      @NonNull RelativeLayout rePp, @NonNull TextView tvScrollMonth, @NonNull TextView tvYear,
      @NonNull TextView videoItemDate) {
    this.rootView = rootView;
    this.mediaGridView = mediaGridView;
    this.rePicVideo = rePicVideo;
    this.rePp = rePp;
    this.tvScrollMonth = tvScrollMonth;
    this.tvYear = tvYear;
    this.videoItemDate = videoItemDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, and that
    // root is what bind must receive; parent still supplies layout params, and the separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_item_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemRevisionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the view that was missing: if
      // mediaGridView and re_pic_video are found but re_pp is not, the block exits there,
      // tv_scroll_month, tv_year and video_item_date are never searched, and the message names
      // re_pp.
      id = R.id.mediaGridView;
      MyGridView mediaGridView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGridView == null) {
        break missingId;
      }

      id = R.id.re_pic_video;
      RelativeLayout rePicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rePicVideo == null) {
        break missingId;
      }

      id = R.id.re_pp;
      RelativeLayout rePp = ViewBindings.findChildViewById(rootView, id);
      if (rePp == null) {
        break missingId;
      }

      id = R.id.tv_scroll_month;
      TextView tvScrollMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.video_item_date;
      TextView videoItemDate = ViewBindings.findChildViewById(rootView, id);
      if (videoItemDate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other class there
      // throws ClassCastException even after all six lookups pass.
      return new VideoItemRevisionBinding((LinearLayout) rootView, mediaGridView, rePicVideo, rePp,
          tvScrollMonth, tvYear, videoItemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
