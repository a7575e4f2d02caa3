/*
 * Gives typed access to the live common list layout, a LinearLayout root holding three plain
 * views, a TabLayoutEx and a ViewPager. inflate builds the tree and hands it to bind, which
 * resolves five children by id in order and throws NullPointerException naming the first one
 * absent. The root is stored twice, through getRoot and as layoutContent.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.module_common.widget.TabLayoutEx;
import com.veltaza.module_live.R;

public final class FragmentLiveCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty, close and comment fields are typed as plain View, so no subclass methods are
   * reachable through them without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View layoutClose;

  @NonNull
  public final View layoutComment;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TabLayoutEx tabTitleLabel;

  @NonNull
  public final ViewPager vp;

  private FragmentLiveCommonListBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull View layoutClose, @NonNull View layoutComment, @NonNull LinearLayout layoutContent,
      @NonNull TabLayoutEx tabTitleLabel, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutClose = layoutClose;
    this.layoutComment = layoutComment;
    this.layoutContent = layoutContent;
    this.tabTitleLabel = tabTitleLabel;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_live_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCommonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_close;
      View layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      View layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById only looks below rootView. This
      // cast fails with ClassCastException for a root that is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // Reaching this lookup means all three plain views were found. A missing tab view is
      // reported before vp is checked.
      id = R.id.tab_title_label;
      TabLayoutEx tabTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLabel == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentLiveCommonListBinding((LinearLayout) rootView, emptyView, layoutClose,
          layoutComment, layoutContent, tabTitleLabel, vp);
    }
    // id is whatever was set last before the break, so only one missing view is named even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
