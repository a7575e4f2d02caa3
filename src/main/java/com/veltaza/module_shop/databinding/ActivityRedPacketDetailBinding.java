/*
 * Wraps the activity_red_packet_detail layout in typed references. Inflate builds the view tree
 * without attaching it, optionally adds it to a parent, then passes it to bind. Bind looks up six
 * required child views by id and stores them, with the root RelativeLayout, in final fields. An
 * instance exists only after every lookup has succeeded, so callers can read any field without a
 * null check. A missing view instead ends bind with a NullPointerException that names the id.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.widget.NoDataView;

/**
 * Holds direct references into one inflated view tree and cannot change after construction; the
 * only call to the private constructor is in bind.
 */
public final class ActivityRedPacketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UIShapeTextView tvGoGive;

  private ActivityRedPacketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull TitleView titleView, @NonNull UIShapeTextView tvGoGive) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.titleView = titleView;
    this.tvGoGive = tvGoGive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. The parent still
    // supplies layout params for the root, and attaching happens separately through addView. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_red_packet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block past the constructor while id still holds the
    // failing id. Lookups run in declaration order, so only the first missing view is reported: if
    // recycler_view and title_view are both absent, the message names recycler_view.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_go_give;
      UIShapeTextView tvGoGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGive == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityRedPacketDetailBinding((RelativeLayout) rootView, noDataView, recyclerView,
          refreshLayout, rlBottom, titleView, tvGoGive);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
