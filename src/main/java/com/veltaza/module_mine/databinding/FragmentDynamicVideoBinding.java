/*
 * Wraps the inflated fragment_dynamic_video layout and keeps direct, typed references to ten of
 * its child views, so callers skip repeated ID lookups. The inflate methods build the view tree
 * and pass its root to bind; callers that already have a root call bind directly. bind resolves
 * each child by ID in a fixed order and stops at the first one that is absent, throwing with that
 * ID's name, so a returned object has every field set. The root must be a RelativeLayout, and
 * getRoot hands back that same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicVideoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the root
   * to that type before building the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlackedView blackedView;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutMonth1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout suspensionBar;

  @NonNull
  public final RelativeLayout suspensionBar1;

  @NonNull
  public final TextView tvScrollMonth;

  @NonNull
  public final TextView tvScrollMonth1;

  @NonNull
  public final TextView tvScrollTip;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in
   * here.
   */
  private FragmentDynamicVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackedView blackedView, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutMonth1, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout suspensionBar,
      @NonNull RelativeLayout suspensionBar1, @NonNull TextView tvScrollMonth,
      @NonNull TextView tvScrollMonth1, @NonNull TextView tvScrollTip) {
    this.rootView = rootView;
    this.blackedView = blackedView;
    this.layoutMonth = layoutMonth;
    this.layoutMonth1 = layoutMonth1;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.suspensionBar = suspensionBar;
    this.suspensionBar1 = suspensionBar1;
    this.tvScrollMonth = tvScrollMonth;
    this.tvScrollMonth1 = tvScrollMonth1;
    this.tvScrollTip = tvScrollTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // so addView below runs only on request; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: if both blackedView and refresh
      // were absent, the message names blackedView because it is checked first.
      id = R.id.blackedView;
      BlackedView blackedView = ViewBindings.findChildViewById(rootView, id);
      if (blackedView == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_month1;
      LinearLayout layoutMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.suspension_bar;
      RelativeLayout suspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar == null) {
        break missingId;
      }

      id = R.id.suspension_bar1;
      RelativeLayout suspensionBar1 = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar1 == null) {
        break missingId;
      }

      id = R.id.tv_scroll_month;
      TextView tvScrollMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollMonth == null) {
        break missingId;
      }

      id = R.id.tv_scroll_month1;
      TextView tvScrollMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_scroll_tip;
      TextView tvScrollTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new FragmentDynamicVideoBinding((RelativeLayout) rootView, blackedView, layoutMonth,
          layoutMonth1, recyclerView, refresh, suspensionBar, suspensionBar1, tvScrollMonth,
          tvScrollMonth1, tvScrollTip);
    }
    // id still holds the value assigned just before the break, which is the one whose lookup
    // failed; getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
