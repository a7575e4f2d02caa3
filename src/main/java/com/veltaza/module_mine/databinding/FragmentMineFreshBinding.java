/*
 * Holds typed references to ten views of the fragment_mine_fresh layout, whose root must be a
 * RelativeLayout. Several IDs also appear in the dynamic-video binding, but here suspension_bar
 * resolves to a LinearLayout and suspension_bar1 to a FrameLayout. There is no layout_month field,
 * and day text views are added. Views reach the fields only through bind, which inflate calls
 * after building the tree. bind checks IDs in a fixed order and throws on the first missing one,
 * so every field of a returned object is set.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineFreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlackedView blackedView;

  @NonNull
  public final LinearLayout layoutMonth1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The type differs from the dynamic-video binding's RelativeLayout for the same ID; if the view
   * found under suspension_bar is not a LinearLayout, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final LinearLayout suspensionBar;

  /**
   * Same rule as suspensionBar: the view under suspension_bar1 must be a FrameLayout, or bind
   * fails with a ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public final FrameLayout suspensionBar1;

  @NonNull
  public final TextView tvScrollDay;

  @NonNull
  public final TextView tvScrollDay1;

  @NonNull
  public final TextView tvScrollMonth;

  @NonNull
  public final TextView tvScrollMonth1;

  /**
   * Private, so only bind builds instances, and only after all ten views it passes were found.
   */
  private FragmentMineFreshBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackedView blackedView, @NonNull LinearLayout layoutMonth1,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout suspensionBar, @NonNull FrameLayout suspensionBar1,
      @NonNull TextView tvScrollDay, @NonNull TextView tvScrollDay1,
      @NonNull TextView tvScrollMonth, @NonNull TextView tvScrollMonth1) {
    this.rootView = rootView;
    this.blackedView = blackedView;
    this.layoutMonth1 = layoutMonth1;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.suspensionBar = suspensionBar;
    this.suspensionBar1 = suspensionBar1;
    this.tvScrollDay = tvScrollDay;
    this.tvScrollDay1 = tvScrollDay1;
    this.tvScrollMonth = tvScrollMonth;
    this.tvScrollMonth1 = tvScrollMonth1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attaching happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mine_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFreshBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // blackedView is checked first, so if several IDs are absent it is reported ahead of the
      // rest; reordering these blocks changes which name appears in the exception.
      id = R.id.blackedView;
      BlackedView blackedView = ViewBindings.findChildViewById(rootView, id);
      if (blackedView == null) {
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
      LinearLayout suspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar == null) {
        break missingId;
      }

      id = R.id.suspension_bar1;
      FrameLayout suspensionBar1 = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar1 == null) {
        break missingId;
      }

      id = R.id.tv_scroll_day;
      TextView tvScrollDay = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollDay == null) {
        break missingId;
      }

      id = R.id.tv_scroll_day1;
      TextView tvScrollDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollDay1 == null) {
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

      // Reached only after all ten lookups succeed; the RelativeLayout cast is the last check, so
      // a root of another type fails here even when every child exists.
      return new FragmentMineFreshBinding((RelativeLayout) rootView, blackedView, layoutMonth1,
          recyclerView, refresh, suspensionBar, suspensionBar1, tvScrollDay, tvScrollDay1,
          tvScrollMonth, tvScrollMonth1);
    }
    // id was left at the ID of the failed lookup by the break, and getResourceName converts it to
    // a package:type/name string, for example naming tv_scroll_day if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
