/*
 * Binds the video_list_frg layout, whose root is a ConstraintLayout, to a Banner, a
 * UIRatioCropRelativeLayout, an EmptyLayout and a PtrRecyclerView. Inflation flows into bind,
 * which checks the four children in the order banner, crop_view_banner, error_lib_layout,
 * recycler_view. Only the first missing child is reported. The resulting object holds just these
 * views and keeps no other state.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_live.R;
import com.youth.banner.Banner;

public final class VideoListFrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final UIRatioCropRelativeLayout cropViewBanner;

  @NonNull
  public final EmptyLayout errorLibLayout;

  @NonNull
  public final PtrRecyclerView recyclerView;

  /**
   * Private; bind calls it only once all four children are found, which keeps every public field
   * non-null.
   */
  private VideoListFrgBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull UIRatioCropRelativeLayout cropViewBanner, @NonNull EmptyLayout errorLibLayout,
      @NonNull PtrRecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cropViewBanner = cropViewBanner;
    this.errorLibLayout = errorLibLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The add below runs when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.video_list_frg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListFrgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When any lookup returns null, control leaves this block with id set to that view's id, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.crop_view_banner;
      UIRatioCropRelativeLayout cropViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cropViewBanner == null) {
        break missingId;
      }

      id = R.id.error_lib_layout;
      EmptyLayout errorLibLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLibLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new VideoListFrgBinding((ConstraintLayout) rootView, banner, cropViewBanner,
          errorLibLayout, recyclerView);
    }
    // Only one id reaches this point, so a layout missing both banner and recycler_view reports
    // only banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
