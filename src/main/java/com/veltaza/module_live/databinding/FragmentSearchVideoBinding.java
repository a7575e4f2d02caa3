/*
 * Wraps the fragment_search_video layout. Its RelativeLayout root holds a FrameLayout, a
 * LinearLayout, a MagicIndicator, two RecyclerViews, a SmartRefreshLayout, a TextView and two
 * WrapwordLayouts. The inflate methods build the tree from the layout resource and pass its root
 * to bind. bind resolves all nine children by ID before constructing anything, so a binding either
 * has every view or is never made. Callers keep the returned object and reach the views through
 * its public final fields.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSearchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearchTitleLook;

  @NonNull
  public final LinearLayout llBgRefres;

  @NonNull
  public final MagicIndicator magicType;

  /**
   * Found by recycler_view and separate from rvVideo; both are RecyclerViews, so only the ID tells
   * them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvAllHistory;

  /**
   * wlHistoryLook and wlRecommend share the WrapwordLayout type and differ only by their IDs.
   */
  @NonNull
  public final WrapwordLayout wlHistoryLook;

  @NonNull
  public final WrapwordLayout wlRecommend;

  /**
   * Takes the views in the same order bind finds them; every argument is already known to be
   * non-null.
   */
  private FragmentSearchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearchTitleLook, @NonNull LinearLayout llBgRefres,
      @NonNull MagicIndicator magicType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvAllHistory, @NonNull WrapwordLayout wlHistoryLook,
      @NonNull WrapwordLayout wlRecommend) {
    this.rootView = rootView;
    this.flSearchTitleLook = flSearchTitleLook;
    this.llBgRefres = llBgRefres;
    this.magicType = magicType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.tvAllHistory = tvAllHistory;
    this.wlHistoryLook = wlHistoryLook;
    this.wlRecommend = wlRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order and stop at the first absent view. For example, if
    // fl_search_title_look, llBgRefres and magicType are present but recycler_view is absent, id
    // holds R.id.recycler_view and the later five IDs are never checked.
    missingId: {
      id = R.id.fl_search_title_look;
      FrameLayout flSearchTitleLook = ViewBindings.findChildViewById(rootView, id);
      if (flSearchTitleLook == null) {
        break missingId;
      }

      id = R.id.llBgRefres;
      LinearLayout llBgRefres = ViewBindings.findChildViewById(rootView, id);
      if (llBgRefres == null) {
        break missingId;
      }

      id = R.id.magicType;
      MagicIndicator magicType = ViewBindings.findChildViewById(rootView, id);
      if (magicType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvAllHistory;
      TextView tvAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHistory == null) {
        break missingId;
      }

      id = R.id.wl_history_look;
      WrapwordLayout wlHistoryLook = ViewBindings.findChildViewById(rootView, id);
      if (wlHistoryLook == null) {
        break missingId;
      }

      id = R.id.wl_recommend;
      WrapwordLayout wlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (wlRecommend == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new FragmentSearchVideoBinding((RelativeLayout) rootView, flSearchTitleLook,
          llBgRefres, magicType, recyclerView, refreshLayout, rvVideo, tvAllHistory, wlHistoryLook,
          wlRecommend);
    }
    // The thrown NullPointerException carries the full resource name of id, such as
    // package:id/recycler_view in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
