/*
 * Gives typed references to the title view, type text, refresh layout, RecyclerView and
 * empty-state text of activity_wallet_detail_info. Both inflate overloads inflate the layout,
 * optionally add it to the parent, and then call bind, which looks up each view in a fixed order
 * and returns the holder only after all five are found. A missing view ends in a
 * NullPointerException carrying the id's resource name, so a layout change that drops or renames
 * one of these ids fails on first inflation.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import com.veltaza.library.ui.TitleView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veltaza.module_mine.R;

/**
 * Holds the views of activity_wallet_detail_info under a LinearLayout root.
 */
public final class ActivityWalletDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvNoData;

  private ActivityWalletDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView, @NonNull TextView tvType, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDetail, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvType = tvType;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView, so callers must give a
    // parent whenever they ask for attachment.
    View root = inflater.inflate(R.layout.activity_wallet_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the throw with id
    // still holding the lookup that failed; if both tv_type and tv_no_data were gone, the message
    // names tv_type, the first one checked.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a LinearLayout.
      return new ActivityWalletDetailInfoBinding((LinearLayout) rootView, titleView, tvType, refreshLayout, rvDetail, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
