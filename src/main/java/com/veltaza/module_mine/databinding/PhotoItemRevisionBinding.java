/*
 * Binds the photo_item_revision layout to typed fields: a LinearLayout root holding a date label,
 * a fixed-height grid, two relative layouts, and month and year labels. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each child id in turn and builds the
 * binding only when all six are found.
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

import com.veltaza.module_common.utils.icezutils.widget.AutoFixedHeightGridView;
import com.veltaza.module_mine.R;

public final class PhotoItemRevisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoItemDate;

  @NonNull
  public final AutoFixedHeightGridView photoItemGridview;

  @NonNull
  public final RelativeLayout rePicVideo;

  @NonNull
  public final RelativeLayout rePp;

  @NonNull
  public final TextView tvScrollMonth;

  @NonNull
  public final TextView tvYear;

  private PhotoItemRevisionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoItemDate, @NonNull AutoFixedHeightGridView photoItemGridview,
      @NonNull RelativeLayout rePicVideo, @NonNull RelativeLayout rePp,
      @NonNull TextView tvScrollMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.photoItemDate = photoItemDate;
    this.photoItemGridview = photoItemGridview;
    this.rePicVideo = rePicVideo;
    this.rePp = rePp;
    this.tvScrollMonth = tvScrollMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control: the parent only supplies layout
    // params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_item_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemRevisionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the last id tried, so the message names the first child found missing. For
    // example, if photo_item_date and photo_item_gridview resolve but re_pic_video does not, the
    // exception names re_pic_video and no later lookup runs.
    missingId: {
      id = R.id.photo_item_date;
      TextView photoItemDate = ViewBindings.findChildViewById(rootView, id);
      if (photoItemDate == null) {
        break missingId;
      }

      id = R.id.photo_item_gridview;
      AutoFixedHeightGridView photoItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (photoItemGridview == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout ends in a
      // ClassCastException, and only after all six lookups succeed.
      return new PhotoItemRevisionBinding((LinearLayout) rootView, photoItemDate,
          photoItemGridview, rePicVideo, rePp, tvScrollMonth, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
